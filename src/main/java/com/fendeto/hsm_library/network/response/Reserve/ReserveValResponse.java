/*
 * Has the same shape as ReserveResponse, with a code, a message and a DataReserveResponse, but as
 * its own type; only the toString label differs.
 */
package com.fendeto.hsm_library.network.response.Reserve;

import o.ApiField;

public class ReserveValResponse {

	@ApiField("code")
	private String code;

	/**
	 * Shares DataReserveResponse with ReserveResponse, so both replies hold the reservation number
	 * the same way.
	 */
	@ApiField("data")
	private DataReserveResponse dataReserveResponse;

	@ApiField("message")
	private String message;

	public void setMessage(String message){
		this.message = message;
	}

	public void setData(DataReserveResponse dataReserveResponse){
		this.dataReserveResponse = dataReserveResponse;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public DataReserveResponse getData() {
		return dataReserveResponse;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String toString() {
		return "ReserveValResponse{" +
			"code = '" + code + '\'' +
			",data = '" + dataReserveResponse + '\'' +
			",message = '" + message +
			"}";
	}
}
