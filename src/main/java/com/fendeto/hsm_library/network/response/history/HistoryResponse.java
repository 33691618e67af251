/*
 * Wraps a history reply: a code, a message and a list of DataHistoryResponse entries under the
 * data key, stored as given to setData.
 */
package com.fendeto.hsm_library.network.response.history;

import java.util.List;

import o.ApiField;

public class HistoryResponse {
	@ApiField("code")
	private String code;
	@ApiField("message")
	private String message;
	@ApiField("data")
	private List<DataHistoryResponse> dataHistoryResponse;

	public void setMessage(String message){
		this.message = message;
	}

	public void setData(List<DataHistoryResponse> dataHistories){
		this.dataHistoryResponse = dataHistories;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public List<DataHistoryResponse> getData() {
		return dataHistoryResponse;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		// The list prints through List.toString, which calls each entry's toString, so two entries
		// give data = '[{...}, {...}]'; a null list prints null.
		return "History{" +
				"code = '" + code + '\'' +
				",data = '" + dataHistoryResponse + '\'' +
				",message = '" + message +
				"}";
	}
}
