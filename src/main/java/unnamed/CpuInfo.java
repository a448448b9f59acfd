/*
 * Reads the processor count the runtime reports once, when the class loads, and keeps it as a
 * shared constant.
 */
package unnamed;

public abstract class CpuInfo {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
