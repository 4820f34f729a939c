/*
 * Scheduled Quartz job that asks the failed-login service to delete old ban records and logs how
 * many were removed. Spring's QuartzJobBean base class supplies the service by calling
 * setFailedLoginService with matching job data or scheduler context entries before executeInternal
 * runs. Any exception from the purge is logged as a warning and not rethrown, so Quartz records
 * the run as finished.
 */
package net.dranerel.growiep.scheduler;

import net.dranerel.growiep.service.FailedLoginService;

import org.apache.log4j.Logger;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.InterruptableJob;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.UnableToInterruptJobException;
import org.springframework.scheduling.quartz.QuartzJobBean;

/**
 * Quartz will not start a second run of the same job detail while one is still executing.
 */
@DisallowConcurrentExecution
public class BanCleanerJob extends QuartzJobBean implements InterruptableJob {

    public static final Logger logger = Logger.getLogger(BanCleanerJob.class.getSimpleName());
    
    /**
     * Volatile so a value written by the thread calling interrupt is seen by the thread running
     * the job.
     */
    private volatile boolean stopped = false;

    private FailedLoginService failedLoginService;
    
    @Override
    protected void executeInternal(JobExecutionContext jec) throws JobExecutionException {
    
        try {
            logger.info("Preparing to purge old ban records.");
            // The count comes straight from the service's purgeOld result.
            int c = failedLoginService.purgeOld();
            logger.info("Purged "+c+" ban records.");
        }catch(Exception ex) {
            logger.warn(ex.getLocalizedMessage(), ex);
        }
    }
       
    @Override
    public void interrupt() throws UnableToInterruptJobException {
        // Only records the request; the running purge call is not cut short.
        logger.info("Stop requested...");
        stopped = true;
    }

    public FailedLoginService getFailedLoginService() {
        return failedLoginService;
    }

    public void setFailedLoginService(FailedLoginService failedLoginService) {
        this.failedLoginService = failedLoginService;
    }
   
}
