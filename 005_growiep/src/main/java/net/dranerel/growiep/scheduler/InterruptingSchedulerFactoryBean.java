/*
 * Scheduler factory bean that, on shutdown, first asks the scheduler to interrupt each configured
 * job and then performs the normal Spring shutdown. The jobs to interrupt are supplied through
 * setInterruptableJobs, usually from bean configuration. A null list or null entries are skipped,
 * and a runtime failure for one job is logged so the others are still tried.
 */
package net.dranerel.growiep.scheduler;

import java.util.List;

import org.quartz.JobDetail;
import org.quartz.SchedulerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

public class InterruptingSchedulerFactoryBean extends SchedulerFactoryBean {

    private static final Logger logger = LoggerFactory.getLogger(InterruptingSchedulerFactoryBean.class);

    private List<JobDetail> interruptableJobs;

    public InterruptingSchedulerFactoryBean() {
        super();
    }

    @Override
    public void destroy() throws SchedulerException {
        // The interrupt pass has to come before super.destroy, which shuts the scheduler down.
        if(interruptableJobs != null) {
            for(JobDetail job : interruptableJobs) {
                if(job != null)  {
                    try {
                        logger.info("Killing: {}", job.getKey().getName());
                        // Uses the name part of the job's key as the argument to the scheduler's
                        // interrupt call.
                        super.getScheduler().interrupt(job.getKey().getName());
                    } catch (RuntimeException e) {
                        logger.error("Unable to interrupt job "+job.getKey(), e);
                    }
                }
            }
        }
        super.destroy();
    }

    public List<JobDetail> getInterruptableJobs() {
        return interruptableJobs;
    }

    public void setInterruptableJobs(List<JobDetail> interruptableJobs) {
        this.interruptableJobs = interruptableJobs;
    }

}
