/*
 * Holds one muhurt record as mutable string fields, each empty until assigned.
 */
package com.jalvanix.vilasguruji.models.data_models

class MuhurtModel {
	var MuhurtId: String = ""
	var Date: String = ""
	var Details: String = ""
	var MuhurtCategoryId: String = ""
	var Details_MR: String = ""
}
