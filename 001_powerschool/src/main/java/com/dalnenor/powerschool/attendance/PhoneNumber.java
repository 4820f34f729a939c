/*
 * Wraps a single phone string that is given at construction.
 */
package com.dalnenor.powerschool.attendance;

public class PhoneNumber
{
	private String phone;

	public PhoneNumber(String phone) {
		super();
		this.phone = phone;
	}
}
