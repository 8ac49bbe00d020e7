/*
 * Holds image buffers in two fixed-size rows that are filled in turn, so the newest pushed element
 * can be read without locking. It also keeps a separately locked list of buffers for later lookup
 * by id. pushElement fills the current row and, once that row is full, switches to the other row
 * and overwrites it from the start. getLastElement reads the newest slot and may add that buffer
 * to the kept list, which the other methods search, trim or clear.
 */
package de.valvidex.core.data.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class IDnowImageArray {

    private static String TAG = "IDNOW_DATACENTER";

    private Object mLock;

    /**
     * The first index is the row number (0 or 1), and the second is the slot within that row.
     */
    private IDnowImageBuffer[][] mData;
    private List<IDnowImageBuffer> mPersistenStorage;
    private int mIndex;
    private int mSize;
    private int mCurrentBuffer;

    public IDnowImageArray(int size) {

        mData = new IDnowImageBuffer[2][size];
        mPersistenStorage = new ArrayList<>();
        mIndex = 0;
        mSize = size;
        mCurrentBuffer = 0;
        mLock = new Object();
    }

    public void clearAll() {
        synchronized (mLock) {
            mPersistenStorage.clear();
        }
    }

    /**
     * Keeps only the first buffer matching id; if none matches, the list is left as it was.
     * getElementById takes the same lock again, which is allowed because Java monitors are
     * reentrant.
     */
    public void clearAllButThis(long id) {
        synchronized (mLock) {
            IDnowImageBuffer buffer = getElementById(id);
            if (buffer == null) {
                return;
            }
            mPersistenStorage.clear();
            mPersistenStorage.add(buffer);
        }
    }

    @Nullable
    public IDnowImageBuffer getElementById(long id) {
        synchronized (mLock) {
            for (int i = 0; i<mPersistenStorage.size(); i++) {
                if (mPersistenStorage.get(i).getId() == id) {
                    return mPersistenStorage.get(i);
                }
            }
            return null;
        }
    }

    /**
     * Returns the most recently pushed element. mIndex is 0 only before the first push, since a
     * row switch sets it to 1; the other row's last slot is then still null, so null is returned.
     * With removeWhenUsed the buffer is added to the kept list but stays in its row.
     */
    @Nullable
    public IDnowImageBuffer getLastElement(boolean removeWhenUsed) {
        IDnowImageBuffer imageBuffer;
        if(mIndex == 0) {
            int firstBuffer = mCurrentBuffer == 0 ? 1 : 0;
            imageBuffer = mData[firstBuffer][mSize-1];
        }
        else {
            imageBuffer = mData[mCurrentBuffer][mIndex -1];
        }

        if(imageBuffer == null) {
            return null;
        } else {
            synchronized (mLock) {
                if(removeWhenUsed) {
                    mPersistenStorage.add(imageBuffer);
                }
                // Once the kept list passes 50 entries, the oldest half is dropped: at 51, the
                // first 25 go and 26 remain.
                if (mPersistenStorage.size() > 50) {
                    mPersistenStorage.subList(0, mPersistenStorage.size() / 2).clear();
                }
            }
        }
        return imageBuffer;
    }

    /**
     * Example with size 3: pushing a, b and c fills row 0. Pushing d switches to row 1, writes
     * slot 0 and sets mIndex to 1, so getLastElement then returns d, while a, b and c stay in row
     * 0 until it is reused.
     */
    public void pushElement(IDnowImageBuffer element) {
        if(mIndex < mSize) {
            mData[mCurrentBuffer][mIndex] = element;
            mIndex++;
            return;
        }
        mIndex = 0;
        mCurrentBuffer = mCurrentBuffer == 0 ? 1 : 0;
        mData[mCurrentBuffer][0] = element;
        mIndex = 1;
    }

    /**
     * Removes only the first buffer with that id; later duplicates stay.
     */
    public void removeElement(long id) {
        synchronized (mLock) {
            for (int i = 0; i<mPersistenStorage.size(); i++) {
                if (mPersistenStorage.get(i).getId() == id) {
                    mPersistenStorage.remove(i);
                    return;
                }
            }
        }
    }

    public int size() {
        return mPersistenStorage.size();
    }
}
