/*
 * A runnable that, when run, hands its stored task and executor to one of three static calls
 * chosen by mode: Recorder.afterRain for 0, SurfaceHolderFrameWriter.autumnLeaf for 1, and
 * alderBark for any other value.
 */
package com.solravia.selvanex;

import androidx.camera.video.Recorder;
import androidx.media3.common.video.SurfaceHolderFrameWriter;

import java.util.concurrent.Executor;

public final class ExecutorDispatch implements Runnable {
	public final int mode;
	
	 @Override
	 public final void run() {
		switch (mode) {
		    case 0:{
		    	Recorder.afterRain(this.task, this.executor);
		    	break;
		    }
		    case 1:{
		    	SurfaceHolderFrameWriter.autumnLeaf(this.task, this.executor);
		    	break;
		    }
		    default:{
		    	SurfaceHolderFrameWriter.alderBark(this.task, this.executor);
		    	break;
		    }
		}
    
	 }
	 
	 public final Executor executor;
	 public final Runnable task;
	 
	 public ExecutorDispatch(Executor executor, Runnable task, int mode) {
	    this.mode = mode;
		this.executor = executor;
	    this.task = task;
	}
}
