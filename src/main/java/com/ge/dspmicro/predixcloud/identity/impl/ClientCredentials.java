/*
 * Adds a client secret, kept as a char array, to the inherited credential fields.
 */
package com.ge.dspmicro.predixcloud.identity.impl;

import java.util.Arrays;

/**
 * Represents client_id - client_secret credentials pair 
 *
 */
public class ClientCredentials extends AbstractCredentials{

	private char [] clientSecret;

	public char[] getClientSecret() {
		return clientSecret;
	}

	public ClientCredentials setClientSecret(char[] clientSecret) {		
		// Keeps a copy, so wiping the caller's array leaves the stored secret intact; a null
		// argument throws NullPointerException.
		this.clientSecret = clientSecret.length==0? new char[0] : Arrays.copyOf(clientSecret, clientSecret.length);
		return this;
	}
}
