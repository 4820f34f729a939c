/*
 * Scheduled Quartz job that runs the cache synchronisation with SIS. The sync component arrives
 * through setSisCacheSync, filled by QuartzJobBean from job data or scheduler context. With no
 * component set, the run only writes its two log lines.
 */
package net.dranerel.growiep.scheduler;

import net.dranerel.growiep.sis.internal.SISCacheSync;

import org.apache.log4j.Logger;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.InterruptableJob;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.UnableToInterruptJobException;
import org.springframework.scheduling.quartz.QuartzJobBean;

@DisallowConcurrentExecution
public class SISSyncJob extends QuartzJobBean implements InterruptableJob {

    public static final Logger logger = Logger.getLogger(SISSyncJob.class.getSimpleName());
    
    private volatile boolean stopped = false;

    private SISCacheSync sisCacheSync;
    
    @Override
    protected void executeInternal(JobExecutionContext jec) throws JobExecutionException {
    
        logger.info("Preparing to sync cached information with SIS.");
        if(sisCacheSync!=null) {
            // Not wrapped in a try, so a runtime exception from sync ends the run and the
            // completion line below is not logged.
            sisCacheSync.sync();
        }
        logger.info("SIS Sync completed.");
    }
        
    /**
     * Accepts interrupt requests without acting on them.
     */
    @Override
    public void interrupt() throws UnableToInterruptJobException {
    }

    public SISCacheSync getSisCacheSync() {
        return sisCacheSync;
    }

    public void setSisCacheSync(SISCacheSync sisCacheSync) {
        this.sisCacheSync = sisCacheSync;
    }

        
}
