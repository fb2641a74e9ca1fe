/*
 * Three-state status with the values UNAUTHORIZED, REQUESTED and GRANTED and no other data.
 */
package de.elmenex.messeapp.core.match.data;

public enum EventDateStatus {
	UNAUTHORIZED,
	REQUESTED,
	GRANTED
}
