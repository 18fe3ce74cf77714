/*
 * Jackson-mapped reply holding a code and an optional message, bound to the capitalized JSON keys
 * Code and Message through plain getters and setters.
 */
package com.norretix.didpro.network.model.license;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TrialRequestResponse {
    @JsonProperty("Code")
    private String Code;

    /**
     * When Message is null it is left out of serialized JSON, while Code is always written.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("Message")
    private String Message;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
