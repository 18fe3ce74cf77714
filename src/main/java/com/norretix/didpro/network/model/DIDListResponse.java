/*
 * Top-level shape of the reply: a RET_CODE int, an optional RET_MSG and a DATA list of
 * DataContent, with a shortcut to the DIDs of the first entry.
 */
package com.norretix.didpro.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * @func	DID-Monitor JSON-response
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DIDListResponse {
	@JsonProperty(value = "RET_CODE")
	int resCode;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(value = "RET_MSG")
	String resMsg;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(value = "DATA")
	List<DataContent> dataContents;

	public int getResCode() {
		return resCode;
	}

	public void setResCode(int resCode) {
		this.resCode = resCode;
	}

	public String getResMsg() {
		return resMsg;
	}

	public void setResMsg(String resMsg) {
		this.resMsg = resMsg;
	}

	public List<DataContent> getDataContents() {
		return dataContents;
	}

	public void setDataContents(List<DataContent> dataContents) {
		this.dataContents = dataContents;
	}

	/**
	 * Returns only the first DATA entry's DIDs list. A null or empty DATA gives null, and later
	 * entries are never read. For example, DATA with two entries holding 3 and 5 DIDs yields the
	 * list of 3.
	 */
	public List<DIDContent> getDidContents() {
		if (dataContents != null) {
			return dataContents.isEmpty() ? null : dataContents.get(0).getDidContents();
		} else {
			return null;
		}
	}
}
