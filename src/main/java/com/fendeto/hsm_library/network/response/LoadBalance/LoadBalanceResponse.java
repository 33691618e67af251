/*
 * Wraps a load-balance reply: a code and a message string beside a nested DataLoadBalanceResponse,
 * which setData and getData carry under the data key.
 */
package com.fendeto.hsm_library.network.response.LoadBalance;

import o.ApiField;

public class LoadBalanceResponse {
	@ApiField("code")
	private String code;

	@ApiField("message")
	private String message;

	@ApiField("data")
	private DataLoadBalanceResponse dataLoadBalanceResponse;

	public void setMessage(String message){
		this.message = message;
	}

	public void setData(DataLoadBalanceResponse dataLoadBalanceResponse){
		this.dataLoadBalanceResponse = dataLoadBalanceResponse;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public DataLoadBalanceResponse getData() {
		return dataLoadBalanceResponse;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		// The nested object is rendered through its own toString, so its Data{...} text appears
		// inside this one.
		return "LoadBalanceResponse{" +
				"code = '" + code + '\'' +
				",data = '" + dataLoadBalanceResponse + '\'' +
				",message = '" + message +
				"}";
	}
}
