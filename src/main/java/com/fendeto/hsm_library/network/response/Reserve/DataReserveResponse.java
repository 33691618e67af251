/*
 * Carries the single reservation number of a reserve reply. Its accessors are spelled with a
 * lowercase r, so callers must use getreservationNumber and setreservationNumber.
 */
package com.fendeto.hsm_library.network.response.Reserve;

import o.ApiField;

public class DataReserveResponse {

	@ApiField("reservation_number")
	private String reservationNumber;

	public void setreservationNumber(String reservationNumber){
		this.reservationNumber = reservationNumber;
	}

	public String getreservationNumber() {
		return reservationNumber;
	}

	@Override
	public String toString() {
		return "Data{" +
			"reservation_number = '" + reservationNumber +
			"}";
	}
}
