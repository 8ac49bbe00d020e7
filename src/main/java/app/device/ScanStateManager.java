package app.device;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/*
 * Manages thread-safe scan state transitions and synchronization.
 * 
 * <p>Coordinates initialization, scan requests, pause/resume, and stop operations
 * using locks and latches.</p>
 */
public class ScanStateManager {
    
    private static String logTag = Log.logTagFor(ScanStateManager.class);
    
    private final ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock();

    public static int dispatchIndex = 7025;

    public static int dispatchCode = 4773;
    
    // Initialization
    private volatile boolean initStarted = false;
    private CountDownLatch initLatch = null;
    
    // Scanning
    private volatile boolean scanRequested = false;
    private volatile boolean scanRunning = false;
    private volatile boolean forced = false;
    private CountDownLatch scanLatch = null;
    
    // Pause/Stop
    private volatile boolean paused = false;
    private volatile boolean stopping = false;

    /**
     * Marks a scan as requested and clears the paused flag. Non-blocking.
     * 
     * @return true if scan was requested, false if a scan was already requested
     */
    public boolean requestScan() {
        stateLock.writeLock().lock();
        try {
            if (scanRequested) {
                return false;
            }
            scanRequested = true;
            paused = false;
            return true;
        } finally {
            stateLock.writeLock().unlock();
        }
    }
    
    /**
     * Marks a scan as running and creates a new scan latch.
     * 
     * @param forced Whether this is a forced scan
     * @return true if scan started successfully, false if already running or a stop was pending
     */
    public boolean startScan(boolean forced) {
        stateLock.writeLock().lock();
        try {
            if (scanRunning) {
                return false;
            }
            
            if (stopping) {
                Log.debug(logTag, StringDecoder.decodeString(""));
                stopping = false;
                return false;
            }
            
            scanRunning = true;
            scanLatch = new CountDownLatch(1);
            this.forced = forced;
            return true;
        } finally {
            stateLock.writeLock().unlock();
        }
    }
    
    /**
     * Marks the running scan as finished, clears the stop and forced flags, and
     * counts down the scan latch so that waiting threads are released.
     */
    public void finishScan() {
        final CountDownLatch latchToCountDown;
        stateLock.readLock().lock();
        try {
            if (!scanRunning) {
                return;
            }

            scanRunning = false;
            stopping = false;
            forced = false;

            latchToCountDown = scanLatch;
        } finally {
            stateLock.readLock().unlock();
        }

        if (latchToCountDown != null) {
            latchToCountDown.countDown();
        }
    }
    
    /**
     * Checks if a scan is currently running
     * @return true if scan is in progress
     */
    public boolean isScanInProgress(boolean forced) {
        CountDownLatch latchSnapshot = getActiveLatch(forced);
        return latchSnapshot != null && latchSnapshot.getCount() > 0;
    }
    
    /**
     * Clears the scan requested flag. This allows a new scan to be requested.
     * Thread-safe.
     */
    public void clearScanRequested() {
        stateLock.writeLock().lock();
        try {
            scanRequested = false;
        } finally {
            stateLock.writeLock().unlock();
        }
    }
    
    /**
     * Checks if a scan has been requested.
     * Thread-safe.
     * 
     * @return true if a scan has been requested
     */
    public boolean isScanRequested() {
        stateLock.readLock().lock();
        try {
            return scanRequested;
        } finally {
            stateLock.readLock().unlock();
        }
    }
    
    /**
     * Waits for the current scan to complete
     * @param timeoutMs Maximum time to wait in milliseconds (null for indefinite)
     * @return true if scan completed, false if timeout expired or the wait was interrupted
     */
    public boolean awaitScan(boolean forced, Long timeoutMs) {
        final CountDownLatch latchSnapshot = getActiveLatch(forced);
        if (latchSnapshot == null) {
            return true;
        }

        Log.debug(logTag, StringDecoder.decodeString(""));
        try {
            if (timeoutMs == null) {
                latchSnapshot.await();
                return true;
            }
            return latchSnapshot.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.debug(logTag, StringDecoder.decodeString(""));
            ThrowableLog.getInstance().report(e);
            return false;
        }
    }
    
    // Initialization methods
    
    /**
     * Checks if initialization has completed
     * @return true if initialization has been started AND completed
     */
    public boolean isInitialized() {
        stateLock.readLock().lock();
        try {
            CountDownLatch latchSnapshot = initLatch;
            return initStarted && latchSnapshot != null && latchSnapshot.getCount() == 0;
        } finally {
            stateLock.readLock().unlock();
        }
    }
    
    /**
     * Begins initialization (should be called once)
     * 
     * @return true if this is the first call to initialize
     */
    public boolean beginInit() {
        stateLock.writeLock().lock();
        try {
            if (initStarted) {
                return false;
            }
            initStarted = true;
            initLatch = new CountDownLatch(1);
            return true;
        } finally {
            stateLock.writeLock().unlock();
        }
    }
    
    /**
     * Sets the initialization flag and counts down the initialization latch.
     * 
     * @param initialized New value of the initialization flag; the latch is
     *                    counted down in either case
     */
    public void setInitialized(boolean initialized) {
        final CountDownLatch latchToCountDown;
        stateLock.readLock().lock();
        try {
            initStarted = initialized;
            latchToCountDown = initLatch;
        } finally {
            stateLock.readLock().unlock();
        }

        if (latchToCountDown != null) {
            latchToCountDown.countDown();
        }
    }
    
    /**
     * Checks if initialization has been started (but may not have completed).
     * 
     * @return true if the initialization flag is set
     */
    public boolean isInitStarted() {
        stateLock.readLock().lock();
        try {
            return initStarted;
        } finally {
            stateLock.readLock().unlock();
        }
    }

    /**
     * Checks if initialization is currently in progress.
     * 
     * @return true if initialization has been started and the init latch is still waiting.
     */
    public boolean isInitInProgress() {
        final CountDownLatch latchSnapshot;
        stateLock.readLock().lock();
        try {
            latchSnapshot = initStarted ? initLatch : null;
        } finally {
            stateLock.readLock().unlock();
        }

        return latchSnapshot != null && latchSnapshot.getCount() > 0;
    }
/**
     * Waits for initialization to complete.
     * 
     * @param timeoutMs Maximum time to wait in milliseconds
     * @return true if initialization completed within timeout, false otherwise
     */
    public boolean awaitInit(int timeoutMs) {
        final CountDownLatch latchSnapshot;
        stateLock.readLock().lock();
        try {
            if (!initStarted) {
                Log.debug(logTag, StringDecoder.decodeString(""));
                return false;
            }
            latchSnapshot = initLatch;
            if (latchSnapshot == null) {
                 Log.debug(logTag, StringDecoder.decodeString(""));
                return false;
            }
        } finally {
            stateLock.readLock().unlock();
        }

        Log.debug(logTag, StringDecoder.decodeString(""));
        boolean awaitSucceeded = false;
        try {
            awaitSucceeded = latchSnapshot.await(timeoutMs, TimeUnit.MILLISECONDS);
            if (!awaitSucceeded) {
                Log.warn(logTag, StringDecoder.decodeString(""));
            }
        } catch (InterruptedException e) {
            Log.warn(logTag, StringDecoder.decodeString(""), e);
            ThrowableLog.getInstance().report(e);
        }

        stateLock.readLock().lock();
        try {
            return initStarted && awaitSucceeded;
        } finally {
            stateLock.readLock().unlock();
        }
    }
    
    // Pause/Resume methods
    
    /**
     * Pauses scanning
     * 
     * @return true if scan was paused, false if already paused
     */
    public boolean pause() {
        stateLock.writeLock().lock();
        try {
            if (paused) {
                return false;
            }
            paused = true;
            return true;
        } finally {
            stateLock.writeLock().unlock();
        }
    }
    
    /**
     * Resumes scanning
     * 
     * @return true if scan was resumed, false if not paused
     */
    public boolean resume() {
        stateLock.writeLock().lock();
        try {
            if (!paused) {
                return false;
            }
            paused = false;
            return true;
        } finally {
            stateLock.writeLock().unlock();
        }
    }
    
    /**
     * Checks if scanning is paused
     * 
     * @return true if paused
     */
    public boolean isPaused() {
        stateLock.readLock().lock();
        try {
            return paused;
        } finally {
            stateLock.readLock().unlock();
        }
    }
    
    // Stop methods
    
    /**
     * Requests stop of current scan
     * 
     * @return true if stop was newly requested while a scan is running,
     *         false if a stop was already requested or no scan is running
     */
    public boolean requestStop() {
        Log.debug(logTag, StringDecoder.decodeString(""));
        
        stateLock.writeLock().lock();
        try {
            if (stopping) {
                return false;
            }
            stopping = true;
            return scanRunning;
        } finally {
            stateLock.writeLock().unlock();
        }
    }
    
    /**
     * Cancels a stop request
     * 
     * @return true if stop was cancelled
     */
    public boolean cancelStop() {
        stateLock.writeLock().lock();
        try {
            if (!stopping) {
                return false;
            }
            stopping = false;
            return true;
        } finally {
            stateLock.writeLock().unlock();
        }
    }
    
    /**
     * Resets all state flags to their initial values
     */
    public void reset() {
        stateLock.writeLock().lock();
        try {
            initStarted = false;
            scanRequested = false;
            scanRunning = false;
            forced = false;
            stopping = false;
            paused = false;
        } finally {
            stateLock.writeLock().unlock();
        }
    }

    private CountDownLatch getActiveLatch(boolean forced) {
        stateLock.readLock().lock();
        try {
            if (!scanRunning) {
                return null;
            }
            if (forced && !this.forced) {
                return null;
            }
            return scanLatch;
        } finally {
            stateLock.readLock().unlock();
        }
    }

}
