/*
 * Receives one DATA entry: a ButtonCode, a Title and a DIDs list of DIDContent. DIDListResponse
 * reads the DIDs of the first such entry.
 */
package com.norretix.didpro.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * @func	DID-Monitor JSON-response Data Content
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataContent {
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(value = "ButtonCode")
	private String buttonCode;
	/**
	 * NON_NULL only takes effect when this object is written out. On reading, a missing DIDs key
	 * leaves the list null, and DIDListResponse.getDidContents passes that null on unchanged.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(value = "DIDs")
	private List<DIDContent> didContents;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(value = "Title")
	private String title;

	public String getButtonCode() {
		return buttonCode;
	}

	public void setButtonCode(String buttonCode) {
		this.buttonCode = buttonCode;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<DIDContent> getDidContents() {
		return didContents;
	}

	public void setDidContents(List<DIDContent> didContents) {
		this.didContents = didContents;
	}
}
