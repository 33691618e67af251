package com.fendeto.hsm_library.network.response.Reserve;

import o.ApiField;

/**
 * Envelope for a reservation check: code and message. Codes "00" to "04" are answers, "03" meaning
 * the reservation is valid; any other code is a failure.
 */
public class ReserveCheckRespone {

	@ApiField("code")
	private String code;

	@ApiField("message")
	private String message;

	public String getMessage() {
		return message;
	}

	public String getCode() {
		return code;
	}
}
