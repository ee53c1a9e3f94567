package com.ge.dspmicro.predixcloud.identity.impl;

/**
 * Base of the credentials classes
 */
public abstract class AbstractCredentials {
}
