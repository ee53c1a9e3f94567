package com.ge.dspmicro.device.api.clientidentity;

/**
 * Stand-in for Predix Machine's client identity service: only what AgentRestarter calls.
 */
public interface IClientIdentity
{
	AuthMode getAuthMode();
}
