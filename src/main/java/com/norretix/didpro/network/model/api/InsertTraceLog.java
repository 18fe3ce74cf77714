/*
 * Request body for one trace log entry; ProgramType is preset and the other fields start empty.
 */
package com.norretix.didpro.network.model.api;

public class InsertTraceLog
{
    public String ProgramType = "1006";
    public String LogType = "";
    public String LogMessage = "";
    public String TraceLog = "";
}
