/*
 * Holds the shared message field; ApiCallback parses error bodies into this type to read it.
 */
package com.jalvanix.vilasguruji.models.responses;

/**
 * Base of every server reply. A refusal comes as an error status whose body is an Entity too.
 */
public class Entity {
    private String message;

    public String getMessage() {
        return message;
    }
}
