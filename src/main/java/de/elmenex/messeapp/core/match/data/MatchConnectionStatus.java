package de.elmenex.messeapp.core.match.data;

/**
 * Connection state between the user and another match participant, as the match server names it
 * (field "myConnectionStatus"). UNDEFINED stands for an unknown or not yet loaded state,
 * UNRELATED for no connection; REQUESTED is a request sent by the user, OPENREQUEST one received
 * from the other side.
 */
public enum MatchConnectionStatus {
	UNDEFINED,
	UNRELATED,
	REQUESTED,
	OPENREQUEST,
	CONNECTED,
	IGNORED,
	HOLLYWOOD
}
