/*
 * Keeps two IDnowImageArray stores, one for camera images and one for planes, each guarded by its
 * own lock so threads can push, look up, remove and clear entries. Listeners register per service
 * but are called only through triggerListeners, which walks the image listeners and then the plane
 * listeners while holding the matching store's lock. Front and back image information and one
 * security-frame listener sit in plain fields with no locking. The run method is empty, so all
 * work happens on the callers' threads.
 */
package de.valvidex.core.domain.storage;

import androidx.annotation.Nullable;

import de.valvidex.core.data.model.IDnowDataCenterService;
import de.valvidex.core.data.model.IDnowImageArray;
import de.valvidex.core.data.model.IDnowImageBuffer;
import de.valvidex.core.data.model.IDnowImageInformation;
import de.valvidex.core.util.SecurityFrameListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This class stores the image and plane buffers used by the SDK.
 * Communication is based on the publisher subscriber pattern.
 */
public class IDnowDataCenter implements Runnable {
    private String TAG = "IDNOW_DATA_CENTER";
    private int LISTCAPACITY = 30;

    //Listeners per service
    private List<IDnowDataCenterListener> mImageServiceListeners;
    private List<IDnowDataCenterListener> mPlaneServiceListeners;
    private List<IDnowDataCenterListener> mNetworkServiceListeners;
    private List<IDnowDataCenterListener> mMessageServiceListeners;

    //Buffers
    private IDnowImageArray mImageBuffer;
    private IDnowImageArray mPlaneBuffer;

    /**
     * Separate monitors let image and plane operations proceed at the same time. Each method takes
     * at most one of them, so no lock-ordering deadlock can arise between the two.
     */
    private Object imagesLock;
    private Object planesLock;

    //Information
    private IDnowImageInformation backImageInformation;
    private IDnowImageInformation frontImageInformation;

    //Security Frames Listener
    private SecurityFrameListener securityFramesListener;

    public IDnowDataCenter(){
        mImageServiceListeners = new ArrayList<>();
        mPlaneServiceListeners = new ArrayList<>();
        mNetworkServiceListeners = new ArrayList<>();
        mMessageServiceListeners = new ArrayList<>();

        mImageBuffer = new IDnowImageArray(3);
        mPlaneBuffer = new IDnowImageArray(3);

        imagesLock = new Object();
        planesLock = new Object();

        System.currentTimeMillis();
    }

    /**
     * Registers a listener that is triggered when a message for a particular service has arrived.
     * For details check the abstract method dataCenterNotify from IDnowDataCenterListener.
     * @param service the particular data center service
     * @param listener the listener associated to that service to be triggered when new content is stored.
     */
    public void registerDataCenterListener(IDnowDataCenterService service, IDnowDataCenterListener listener){
        // The lists accept duplicates, so a listener registered twice is notified twice per
        // trigger. A null service makes the enum switch throw NullPointerException.
        switch (service){
            case IMAGE_SERVICE:
                this.mImageServiceListeners.add(listener);
                break;
            case PLANE_SERVICE:
                this.mPlaneServiceListeners.add(listener);
                break;
            case NETWORK_SERVICE:
                this.mNetworkServiceListeners.add(listener);
                break;
            case MESSAGE_SERVICE:
                this.mMessageServiceListeners.add(listener);
                break;
        }
    }

    /**
     * Listeners run synchronously on the caller's thread. Because Java monitors are reentrant, a
     * listener may call back into the store whose lock is held. Registering for the same service
     * from inside dataCenterNotify would change the list during iteration, and the ArrayList
     * iterator throws ConcurrentModificationException.
     */
    private void informListeners(IDnowDataCenterService service){
        switch (service){
            case IMAGE_SERVICE:
                for(IDnowDataCenterListener listener : this.mImageServiceListeners){
                    listener.dataCenterNotify();
                }
                break;
            case PLANE_SERVICE:
                for(IDnowDataCenterListener listener : this.mPlaneServiceListeners){
                    listener.dataCenterNotify();
                }
                break;
            case NETWORK_SERVICE:
                for(IDnowDataCenterListener listener : this.mNetworkServiceListeners){
                    listener.dataCenterNotify();
                }
                break;
            case MESSAGE_SERVICE:
                for(IDnowDataCenterListener listener : this.mMessageServiceListeners){
                    listener.dataCenterNotify();
                }
                break;
        }
    }

    /**
     * Images are handled first, then planes. Each lock is released before the next is taken, so
     * other threads may change the plane store between the two notifications.
     */
    public void triggerListeners(){
        synchronized (imagesLock){
            informListeners(IDnowDataCenterService.IMAGE_SERVICE);
        }

        synchronized (planesLock){
            informListeners(IDnowDataCenterService.PLANE_SERVICE);
        }
    }

    /**
     * Each store is cleared under its own lock in turn, not atomically together. A reader on
     * another thread may briefly see empty images while planes are still present.
     */
    public void reset(){
        synchronized (imagesLock) {
            this.mImageBuffer.clearAll();
        }

        synchronized (planesLock){
            this.mPlaneBuffer.clearAll();
        }
    }

    public void clearImageStorage(){
        synchronized (imagesLock) {
            this.mImageBuffer.clearAll();
        }
    }

    public void clearPlaneStorage(){
        synchronized (planesLock) {
            this.mPlaneBuffer.clearAll();
        }
    }

    /**
     * Delegates to clearAllButThis with the id of the entry to keep. The plane variant below does
     * the same on the other store.
     */
    public void clearPersistentImageStorageButThis(long persistenceImageId){
        synchronized (imagesLock) {
            this.mImageBuffer.clearAllButThis(persistenceImageId);
        }
    }

    public void clearPersistentPlaneStorageButThis(long persistenceImageId){
        synchronized (planesLock) {
            this.mPlaneBuffer.clearAllButThis(persistenceImageId);
        }
    }

    public void pushNewImage(IDnowImageBuffer imageBuffer){
        synchronized (imagesLock) {
            this.mImageBuffer.pushElement(imageBuffer);
        }
    }

    public void pushNewPlane(IDnowImageBuffer planeBuffer){
        synchronized (planesLock) {
            this.mPlaneBuffer.pushElement(planeBuffer);
        }
    }

    public void deleteImageById(long imageId){
        synchronized (imagesLock) {
            this.mImageBuffer.removeElement(imageId);
        }
    }

    public void deletePlaneById(long planeId){
        synchronized (planesLock) {
            this.mPlaneBuffer.removeElement(planeId);
        }
    }

    /**
     * The clear flag is passed straight to getLastElement, so any removal happens under the same
     * lock as the read.
     */
    public IDnowImageBuffer getLastPlane(boolean clear){
        synchronized (planesLock){
            return this.mPlaneBuffer.getLastElement(clear);
        }
    }

    @Nullable public IDnowImageBuffer getLastImage(boolean clear){
        synchronized (imagesLock) {
            return this.mImageBuffer.getLastElement(clear);
        }
    }

    @Nullable public IDnowImageBuffer getImageById(long imageId){
        synchronized (imagesLock) {
            return this.mImageBuffer.getElementById(imageId);
        }
    }

    @Nullable public IDnowImageBuffer getPlaneById(long planeId){
        synchronized (planesLock){
            return this.mPlaneBuffer.getElementById(planeId);
        }
    }

    /**
     * These setters and getters are plain field accesses without a lock. A getter returns null
     * until its setter has been called, and null may also be set explicitly.
     */
    public void setFrontImageInformation(IDnowImageInformation information){
        this.frontImageInformation = information;
    }

    public void setBackImageInformation(IDnowImageInformation information){
        this.backImageInformation = information;
    }

    @Nullable public IDnowImageInformation getFrontImageInformation(){
        return this.frontImageInformation;
    }

    @Nullable public IDnowImageInformation getBackImageInformation(){
        return this.backImageInformation;
    }




    public void setSecurityFramesListener(SecurityFrameListener securityFrameListener){
        this.securityFramesListener = securityFrameListener;
    }

    /**
     * If no listener has been set, the call is silently dropped. Otherwise both buffers are handed
     * over as given, on the caller's thread.
     */
    public void notifySecurityFrames(IDnowImageBuffer imageBuffer, IDnowImageBuffer planeBuffer){
        if (this.securityFramesListener != null){
            this.securityFramesListener.onSecurityFrameAvailable(imageBuffer, planeBuffer);
        }
    }

    /**
     * Running this on a thread returns at once; storage and notification only happen through the
     * public methods.
     */
    @Override
    public void run() {

    }
}
