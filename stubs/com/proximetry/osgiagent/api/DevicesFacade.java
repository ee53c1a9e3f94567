package com.proximetry.osgiagent.api;

/**
 * Stand-in for the Proximetry agent's service type.
 */
public interface DevicesFacade
{
}
