/*
 * Has no fields, so each item of the languages list carries no data.
 */
package com.jalvanix.vilasguruji.models.data_models;

public class LanguageModel {
}
