/*
 * Holds one history entry: a transaction type, a terminal name, a whole-number nominal and a date
 * kept as text. Setter and getter names do not match each other (setTransactiontype pairs with
 * getTypetransaction), so check both when renaming.
 */
package com.fendeto.hsm_library.network.response.history;

import o.ApiField;

public class DataHistoryResponse {

	@ApiField("transaction_type")
	private String typetransaction;
	@ApiField("terminal_name")
	private String terminalname;
	@ApiField("nominal")
	private int nominal;
	@ApiField("date")
	private String date;

	public void setTransactiontype(String typetransaction){
		this.typetransaction = typetransaction;
	}

	public void setTerminalName(String terminalname){
		this.terminalname = terminalname;
	}

	/**
	 * The Integer is unboxed into an int field, so passing null throws NullPointerException.
	 */
	public void setNominal(Integer nominal){
		this.nominal = nominal;
	}

	public void setDate(String date){
		this.date = date;
	}

	public String getTypetransaction() {
		return typetransaction;
	}

	public String getTerminalname() {
		return terminalname;
	}

	/**
	 * Boxes the int back, so this never returns null; an unset entry gives 0.
	 */
	public Integer getNominal() {
		return nominal;
	}

	public String getDate() {
		return date;
	}

	@Override
	public String toString() {
		// The keys printed here are terminalname and typetransaction, not the @ApiField keys.
		return "{" +
			"\"date\":'" + date + '\'' +
			",\"nominal\": '" + nominal + '\'' +
			",\"terminalname\": '" + terminalname + '\'' +
			",\"typetransaction\": '" + typetransaction +
		 "}";
	}
}
