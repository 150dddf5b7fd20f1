// Stand-in for Minecraft's BlockableEventLoop: runs tasks on its own thread, queueing those handed over from others.
package net.minecraft.util.thread;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public abstract class BlockableEventLoop<R extends Runnable> implements Executor {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final Thread thread = Thread.currentThread();

	public boolean isSameThread() { return Thread.currentThread() == thread; }
	public void execute(Runnable task) { if(isSameThread()) task.run(); else tasks.add(task); }
	public void runAllTasks() { for(Runnable task; (task = tasks.poll()) != null;) task.run(); }
}
