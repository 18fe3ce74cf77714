/*
 * Holds one entry of a DIDs array, binding the JSON keys WaitCode, RegDate and Call_Cnt to strings
 * and skipping any other key.
 */
package com.norretix.didpro.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * @func	DID-Monitor JSON-response DID Content
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDContent {

	@JsonProperty(value = "WaitCode")
	private String waitCode;

	@JsonProperty(value = "RegDate")
	private String regDate;

	/**
	 * Call_Cnt is kept as text here, whereas DIDItem reads the same key into an Integer.
	 */
	@JsonProperty(value = "Call_Cnt")
	private String callCnt;

	public String getWaitCode() {
		return waitCode;
	}

	public void setWaitCode(String waitCode) {
		this.waitCode = waitCode;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public String getCallCnt() {
		return callCnt;
	}

	public void setCallCnt(String callCnt) {
		this.callCnt = callCnt;
	}

	@Override
	public String toString() {
		// Labels the fields by their Java names rather than their JSON keys, and prints null for
		// any key the response left out.
		return new ToStringBuilder(this)
				.append("waitCode", waitCode)
				.append("regDate", regDate)
				.append("callCnt", callCnt)
				.toString();
	}
}
