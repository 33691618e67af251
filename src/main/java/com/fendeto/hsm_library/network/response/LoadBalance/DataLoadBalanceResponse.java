/*
 * Holds the payload of a load-balance reply: an amount, a reservation count, the reservation
 * numbers, a load-balance number and a partial-top-up flag, each tagged with an @ApiField key in
 * snake_case. Plain setters and getters move the values in and out, and toString prints them under
 * those same keys.
 */
package com.fendeto.hsm_library.network.response.LoadBalance;

import java.util.List;

import o.ApiField;

public class DataLoadBalanceResponse {
	@ApiField("amount")
	private int amount;

	@ApiField("total_reservation")
	private int totalReservation;

	/**
	 * The list is stored exactly as passed to setReservationNumber, with no copy, so later edits
	 * to that list show through getReservationNumber.
	 */
	@ApiField("reservation_number")
	private List<String> reservationNumber;

	@ApiField("load_balance_number")
	private String loadBalanceNumber;

	/**
	 * The field is named isPartial, so its accessor is isPartial() and its setter is setPartial().
	 */
	@ApiField("partial_topup")
	private boolean isPartial;

	public void setTotalReservation(int totalReservation){
		this.totalReservation = totalReservation;
	}

	public void setReservationNumber(List<String> reservationNumbers){
		this.reservationNumber = reservationNumbers;
	}

	public void setPartial(boolean partial){
		isPartial = partial;
	}

	public void setLoadBalanceNumber(String loadBalanceNumber){
		this.loadBalanceNumber = loadBalanceNumber;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public boolean isPartial(){
		return  isPartial;
	}

	public int getTotalReservation() {
		return totalReservation;
	}

	public List<String> getReservationNumber() {
		return reservationNumber;
	}

	public String getLoadBalanceNumber() {
		return loadBalanceNumber;
	}

	public int getAmount() {
		return amount;
	}

	@Override
	public String toString() {
		// The label is "Data{", not the class name, and a null reservation list prints as null.
		return "Data{" +
				"amount = '" + amount + '\'' +
				",total_reservation = '" + totalReservation + '\'' +
				",reservation_number = '" + reservationNumber + '\'' +
				",load_balance_number = '" + loadBalanceNumber + '\'' +
				",partial_topup = '" + isPartial + '\'' +
				"}";
	}
}
