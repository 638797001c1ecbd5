/*
 * Job coordinates and kind, with a static mode shared by all jobs.
 */
package unnamed;

class Job {

    static int mode;

    int kind, x, y;
}
