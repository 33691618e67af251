/*
 * Wraps a reserve reply as a code, a message and a nested DataReserveResponse under the data key.
 */
package com.fendeto.hsm_library.network.response.Reserve;

import o.ApiField;

public class ReserveResponse {

	@ApiField("code")
	private String code;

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
		// The nested data prints through DataReserveResponse.toString, giving text such as data =
		// 'Data{reservation_number = ...}'.
		return "ReserveResponse{" +
			"code = '" + code + '\'' +
			",data = '" + dataReserveResponse + '\'' +
			",message = '" + message +
			"}";
	}
}
