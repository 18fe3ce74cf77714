/*
 * Reply to a trace log post, read by Jackson, which skips any JSON fields not declared here.
 */
package com.norretix.didpro.network.model.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class InsertTraceLogResponse
{
    public boolean ISSUCCESS;
    public String EXCEPTIONMESSAGE;
    public String EXCEPTIONITRACE;
}
