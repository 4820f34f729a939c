/*
 * Scheduled Quartz job that flushes the deferred event logger's queued entries. QuartzJobBean
 * injects the logger through setDeferredLogger from job data or scheduler context before
 * executeInternal runs. A failing flush is logged as a warning and swallowed, so the completion
 * message is logged either way.
 */
package net.dranerel.growiep.scheduler;

import net.dranerel.growiep.eventlogger.DeferredLogger;

import org.apache.log4j.Logger;
import org.quartz.DisallowConcurrentExecution;
import org.quartz.InterruptableJob;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.UnableToInterruptJobException;
import org.springframework.scheduling.quartz.QuartzJobBean;

/**
 * Prevents two flushes of the same job detail from overlapping.
 */
@DisallowConcurrentExecution
public class LogFlushJob extends QuartzJobBean implements InterruptableJob {

    public static final Logger logger = Logger.getLogger(LogFlushJob.class.getSimpleName());
    
    private DeferredLogger deferredLogger;

    @Override
    protected void executeInternal(JobExecutionContext jec) throws JobExecutionException {
    
        logger.info("Preparing to flush Log Queue.");
        try {
            // Throws NullPointerException, caught below, if no deferred logger was injected.
            deferredLogger.flush();
        }catch(Exception ex) {
            logger.warn(ex.getLocalizedMessage(), ex);
        }
        logger.info("Flush Log Queue completed.");
    }
    
    public DeferredLogger getDeferredLogger() {
        return deferredLogger;
    }

    public void setDeferredLogger(DeferredLogger deferredLogger) {
        this.deferredLogger = deferredLogger;
    }
    
    @Override
    public void interrupt() throws UnableToInterruptJobException {
        // Logs the request only; the flush in progress runs to the end.
        logger.info("Stop requested...");
    }
    
}
