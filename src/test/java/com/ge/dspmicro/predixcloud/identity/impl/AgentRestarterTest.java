/*
 * Runs the built jar in Machine: an UNENROLLED ClientIdentity event must leave the agent bundle's
 * last-modified time unchanged, and an ENROLLED one must advance it.
 */
package com.ge.dspmicro.predixcloud.identity.impl;

import static org.junit.Assert.*;

import com.ge.dspmicro.machine.Machine;

import org.junit.Test;

public class AgentRestarterTest
{
	@Test
	public void onlyEnrolledRestartsTheAgent() throws Exception
	{
		assertFalse(Machine.run("target/predixcloud-identity-1.0.0.jar", "UNENROLLED"));
		assertTrue(Machine.run("target/predixcloud-identity-1.0.0.jar", "ENROLLED"));
	}
}
