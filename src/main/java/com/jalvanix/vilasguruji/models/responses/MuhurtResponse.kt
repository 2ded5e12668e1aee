/*
 * Extends Entity with a list of MuhurtModel records, which starts empty rather than null.
 */
package com.jalvanix.vilasguruji.models.responses

import com.jalvanix.vilasguruji.models.data_models.MuhurtModel

import java.util.ArrayList

class MuhurtResponse : Entity() {
	var muhurts: ArrayList<MuhurtModel> = arrayListOf()
}
