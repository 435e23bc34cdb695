/*
 * Holds the state of one ImageRequestLoader.executeRequest call across suspension. The public
 * fields are the slots that executeRequest can read and write between resumptions, and the
 * SuspendFrame parent links it to the caller's frame. Resuming stores the delivered value in
 * result and runs executeRequest again with this same frame.
 */
package app.imageloader;

import android.graphics.Bitmap;

import coroutine.SuspendFrame;
import imaging.BitmapDecoder;
import imaging.ImageRequest;

public final class DecodeContinuation extends SuspendFrame {
    public final ImageRequestLoader outer;
    public ImageRequestLoader owner;
    public ImageRequest request;
    public BitmapDecoder decoder;
    public DecodeStep step;
    public Bitmap bitmap;
    public Object result;
    public int label;

    public DecodeContinuation(ImageRequestLoader imageRequestLoader, SuspendFrame frame) {
        super(frame);
        this.outer = imageRequestLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the top bit of label and keeps its lower bits, so executeRequest receives
        // both in one int.
        this.label |= Integer.MIN_VALUE;
        return ImageRequestLoader.executeRequest(this.outer, null, 0, this);
    }
}
