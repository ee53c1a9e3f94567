package com.ge.dspmicro.device.api.clientidentity;

/**
 * Stand-in for Predix Machine's client identity auth modes: only what AgentRestarter uses.
 */
public enum AuthMode
{
	CLIENT_CREDENTIALS
}
