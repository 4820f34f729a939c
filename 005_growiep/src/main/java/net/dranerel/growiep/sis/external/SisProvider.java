/*
 * Declares a provider that holds a commons-pool ObjectPool and a dbcp PoolingDataSource as private
 * state, with a close method that currently does nothing.
 */
package net.dranerel.growiep.sis.external;

import org.apache.commons.dbcp.PoolingDataSource;
import org.apache.commons.pool.ObjectPool;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SisProvider {
	
	private static final Logger logger = LoggerFactory.getLogger(SisProvider.class);
	
	private ObjectPool connectionPool;
	
	private PoolingDataSource dataSource;

	public void close() {
		
	}
	
}
