/*
 * Jackson fills the three private fields from the JSON keys Code, Data and Message, and the
 * getters only read them back. Unknown keys are skipped instead of failing the parse, and a key
 * that is missing leaves its field null.
 */
package com.norretix.didpro.network.model.license;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Answer of the license check. Code "0" means the key is valid; Data then holds ISSUE_DATE and
 * LIMIT_DATE, and Message explains a refusal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckLicenseResponse {
    @JsonProperty("Code")
    private String code;

    @JsonProperty("Data")
    private Map<String, Object> data;

    @JsonProperty("Message")
    private String message;

    public String getCode() {
        return code;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
