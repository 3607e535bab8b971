/*
 * Collects unrelated static helpers plus one abstract decode step, each method self-contained and
 * shown below. The helpers format task-log and duration text, adapt a deferred task into a future
 * result, build an app-indexing API request, hash the app's signing certificates, load drawables
 * with a fallback path, interleave strings, split a reader into lines, restore saved file
 * attributes and build integer progressions and ranges. Three static fields hold shared state: the
 * cached class loader and its loader thread, both filled by getDynamiteClassLoader, and a flag
 * that loadDrawableCompat clears for good after a NoClassDefFoundError. The instance method decode
 * checks a sample's buffer and skips flagged samples before calling the subclass's decodeWith.
 */
package util;

import res.ResourceDrawableLoader;
import res.ThemeCache;

import text.HttpRequest;
import text.LineSink;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.bumptech.glide.manager.mm;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import coroutines.DeferredTask;

import app.internal.AccessToken;
import app.internal.AppContextHolder;
import app.internal.IndexEventListener;
import app.internal.ApiRequest;

import checks.NullChecks;
import compat.ContextDrawables;
import decoder.DecodedMetadata;
import decoder.InputSample;
import fileutil.BitUtils;
import fileutil.PathUtils;
import futureadapter.DeferredCompletionHandler;
import futureadapter.FutureResolver;
import futures.FutureResult;
import futures.FutureSettings;
import futures.FutureSetup;
import preconditions.Preconditions;
import ranges.NumberProgression;
import ranges.NumberRange;
import session.DeviceSession;
import tasks.Task;
import tasks.TaskQueue;
import tasks.TaskRunner;
import view.ThemedContextWrapper;

/**
 * Abstract only because of decodeWith; every other method is static and needs no instance.
 */
public abstract class DynamiteUtils {
	/**
	 * Filled by getDynamiteClassLoader; a null result is retried on the next call, because the
	 * cache test is only for null.
	 */
	public static ClassLoader cachedClassLoader;
	/**
	 * Once set, getDynamiteClassLoader no longer walks thread groups and only rereads this
	 * thread's context class loader.
	 */
	public static Thread loaderThread;
	/**
	 * Volatile so that a NoClassDefFoundError caught on one thread turns off the first path of
	 * loadDrawableCompat on every thread.
	 */
	public static volatile boolean drawableLoadEnabled = true;

	/**
	 * Writes "queue message: task" at FINE level, with the message left-aligned in 22 columns;
	 * "started" gets 15 trailing spaces, and longer messages are not cut.
	 */
	public static final void logEntry(Task task, TaskQueue queue, String message) {
		StringBuilder sb = new StringBuilder();
		sb.append(queue.name);
		sb.append(" ");
		String format = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
		sb.append(format);
		sb.append(": ");
		sb.append(task.name);
		TaskRunner.logger.fine(sb.toString());
	}

	/**
	 * Adds the permission only when the bit is set; the set ignores duplicates.
	 */
	public static void addPermissionIfSet(byte attributes, int bit, HashSet permissions, PosixFilePermission permission) {
		if (BitUtils.isBitSet(attributes, bit)) {
			permissions.add(permission);
		}
	}

	/**
	 * The setup and the result point at each other before the handler is registered, so the
	 * handler can complete the same result the caller gets back. If registration throws, the
	 * exception is stored through the result's delegate instead of escaping, and the tag keeps its
	 * first value.
	 */
	public static FutureResult toListenableFuture(DeferredTask deferredTask) {
		FutureSetup futureSetup = new FutureSetup();
		futureSetup.cancellationFuture = new FutureSettings();
		FutureResult futureResult = new FutureResult(futureSetup);
		futureSetup.future = futureResult;
		futureSetup.tag = FutureResolver.class;
		try {
			deferredTask.invokeOnCompletion(false, true, new DeferredCompletionHandler(futureSetup, deferredTask));
			futureSetup.tag = "Deferred.asListenableFuture";
		} catch (Exception e) {
			futureResult.delegate.setException(e);
		}
		return futureResult;
	}

	/**
	 * The request path is the app id plus "/app_indexing", so "123" gives "123/app_indexing";
	 * existing request parameters are kept and extended, or a new bundle is made.
	 */
	public static ApiRequest buildAppIndexingRequest(String str, AccessToken accessToken, String appId) {
		ApiRequest request = com.bumptech.glide.manager.Epsilon.M(
			accessToken, String.format(Locale.US, "%s/app_indexing", Arrays.copyOf(new Object[]{appId}, 1)), null, null);
		android.os.Bundle bundle = request.parameters;
		if (bundle == null)
			bundle = new android.os.Bundle();

		bundle.putString("tree", str);

		Context context = AppContextHolder.getApplicationContext();
		try {
			// str has already been stored as "tree", so it is safe to reuse it for the version
			// name.
			str = context.getPackageManager()
				.getPackageInfo(context.getPackageName(), 0).versionName;
			NullChecks.checkNotNullExpressionValue(str, "{\n      val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)\n      packageInfo.versionName\n    }");
		} catch (android.content.pm.PackageManager.NameNotFoundException unused) {
			str = "";
		}
		bundle.putString("app_version", str);

		bundle.putString("platform", "android");
		bundle.putString("request_type", "app_indexing");


		// The two literals are equal, so every request carries device_session_id.
		if ("app_indexing".equals("app_indexing")) {
			bundle.putString("device_session_id", DeviceSession.getSessionId());
		}
		request.parameters = bundle;

		IndexEventListener indexEventListener = new IndexEventListener(1);
		request.setCallback(indexEventListener);
		return request;
	}

	/**
	 * Rounds half away from zero into the largest unit that fits. The 999500 limits move values
	 * that would round to 1000 into the next unit: 999500 ns gives (999500 + 500000) / 1000000 =
	 * 1, shown as "  1 ms", while 999499 ns gives 999 µs. Negative values subtract the half unit
	 * instead, so -1500 ns gives -2 µs.
	 */
	public static final String formatDuration(long nanos) {
		String format;
		if (nanos <= -999500000) {
			format = ((nanos - 500000000) / 1000000000) + " s ";
		} else if (nanos <= -999500) {
			format = ((nanos - 500000) / 1000000) + " ms";
		} else if (nanos <= 0) {
			format = ((nanos - 500) / 1000) + " µs";
		} else if (nanos < 999500) {
			format = ((nanos + 500) / 1000) + " µs";
		} else if (nanos < 999500000) {
			format = ((nanos + 500000) / 1000000) + " ms";
		} else {
			// The trailing space after "s" keeps the suffix as wide as "ms" and "µs", and %6s
			// right-aligns the text to six columns.
			format = ((nanos + 500000000) / 1000000000) + " s ";
		}
		return String.format("%6s", Arrays.copyOf(new Object[]{format}, 1));
	}

	/**
	 * Joins one Base64 SHA-1 digest per signing certificate with ":". Any lookup or digest failure
	 * returns an empty string.
	 */
	public static final String getAppSignatureHash(Context context) {
		NullChecks.checkNotNullParameter(context, "ctx");
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			StringBuilder sb = new StringBuilder();
			MessageDigest instance = MessageDigest.getInstance("SHA1");
			NullChecks.checkNotNullExpressionValue(packageInfo.signatures, "signatures");
			for (Signature byteArray : packageInfo.signatures) {
				instance.update(byteArray.toByteArray());
				// digest() resets the MessageDigest, so each certificate is hashed on its own
				// rather than chained onto the previous one.
				sb.append(Base64.encodeToString(instance.digest(), 0));
				sb.append(":");
			}
			// Drops the trailing separator; with no signatures the result stays empty.
			if (sb.length() > 0) {
				sb.setLength(sb.length() - 1);
			}
			String sb2 = sb.toString();
			NullChecks.checkNotNullExpressionValue(sb2, "sb.toString()");
			return sb2;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		} catch (NoSuchAlgorithmException e2) {
			return "";
		}
	}

	/**
	 * Tries loadDrawableWithGlide first while the flag allows it. NoClassDefFoundError turns that
	 * path off and NotFoundException falls through, both ending at the resource loader with the
	 * given theme or else the target context's theme. IllegalStateException is rethrown when both
	 * contexts share a package name; otherwise the target context loads the drawable directly.
	 * ourContext is used only for that comparison.
	 */
	public static Drawable loadDrawableCompat(Context ourContext, Context targetContext, int id, Resources.Theme theme) {
		try {
			if (drawableLoadEnabled) {
				return loadDrawableWithGlide(targetContext, id, theme);
			}
		} catch (NoClassDefFoundError unused) {
			drawableLoadEnabled = false;
		} catch (IllegalStateException e) {
			if (ourContext.getPackageName().equals(targetContext.getPackageName())) {
				throw e;
			}
			return ContextDrawables.getDrawable(targetContext, id);
		} catch (Resources.NotFoundException unused3) {
		}
		if (theme == null) {
			theme = targetContext.getTheme();
		}
		Resources resources = targetContext.getResources();
		ThreadLocal threadLocal = ThemeCache.typedValueCache;
		return ResourceDrawableLoader.loadDrawable(resources, id, theme);
	}

	/**
	 * A non-null theme is applied through a wrapper that also takes the theme's resource
	 * configuration, so the lookup resolves against that theme; a null theme uses the context
	 * unchanged.
	 */
	public static Drawable loadDrawableWithGlide(Context context, int id, Resources.Theme theme) {
		if (theme != null) {
			ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
			wrapper.theme = theme;
			wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
			context = wrapper;
		}
		return com.bumptech.glide.Gamma.i(context, id);
	}

	/**
	 * first must be as long as second or one longer. Characters alternate starting with first, so "ace"
	 * and "bd" give "abcde".
	 */
	public static String interleaveStrings(String first, String second) {
		// Only a length difference of 0 or 1 passes; "ab" with "abc" throws.
		if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
			throw new IllegalArgumentException("Invalid input received");
		}
		StringBuilder sb = new StringBuilder(second.length() + first.length());
		for (int i = 0; i < first.length(); i++) {
			sb.append(first.charAt(i));
			// Skips the last step when first is one longer.
			if (second.length() > i) {
				sb.append(second.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * Fills and returns lineSink's own list with every line from the reader. Whenever no line is
	 * queued, a chunk is read and scanned for breaks; at end of input, leftover state goes to the
	 * splitter once more, and a null poll then ends the loop.
	 */
	public static ArrayList readLines(InputStreamReader reader, LineSink lineSink) throws IOException {
		HttpRequest lineReader = new HttpRequest(reader);
		while (true) {
			ArrayDeque arrayDeque = (ArrayDeque) lineReader.lines;
			String nextLine = (String) arrayDeque.peek();
			if (nextLine == null) {
				// No complete line queued yet: read more input and split it
				CharBuffer charBuffer = (CharBuffer) lineReader.charBuffer;
				charBuffer.clear();
				char[] chars = (char[]) lineReader.chars;
				Reader reader2 = (Reader) lineReader.reader;
				int read;
				if (reader2 != null) {
					read = reader2.read(chars, 0, chars.length);
				} else {
					read = ((Readable) lineReader.readable).read(charBuffer);
				}

				mm splitter = (mm) lineReader.splitter;
				// -1 means end of input, which goes to the final branch instead of scanning.
				if (read != -1) {
					int lineStart;
					int pos = 0;
					if (splitter.o && read > 0) {
						// A previous chunk ended in '\r'; a leading '\n' completes that line break
						boolean leadingNewline = chars[0] == '\n';

						splitter.d(leadingNewline);
						if (leadingNewline)
							pos = 1;
					}

					lineStart = pos;
					// Both '\r' and '\n' end a segment, and a '\n' right after '\r' in the same
					// chunk is skipped, so "ab\r\ncd" appends "ab", jumps past the '\n', and
					// leaves "cd" for after the loop.
					for (; pos < read; pos++) {
						char c = chars[pos];
						if (c != '\n') {
							if (c != '\r') {
								continue;
							}
							((StringBuilder) splitter.p_3).append(chars, lineStart, pos - lineStart);
							splitter.o = true;

							int next = pos + 1;
							if (next < read) {
								boolean newlineFollows = chars[next] == '\n';
								splitter.d(newlineFollows);
								if (newlineFollows) {
									pos++;
								}
							}
						} else {
							((StringBuilder) splitter.p_3).append(chars, lineStart, pos - lineStart);
							splitter.d(true);
						}
						lineStart = pos + 1;
					}
					((StringBuilder) splitter.p_3).append(chars, lineStart, read - lineStart);
					// Goes back to peek the queue; nothing is polled until a line is queued or
					// input ends.
					continue;
				} else {
					if (splitter.o
						|| ((StringBuilder) splitter.p_3).length() > 0
					) {
						splitter.d(false);
					}
				}


			}
			// Null here means the input is used up and no line is queued.
			String poll = (String) arrayDeque.poll();
			ArrayList arrayList = lineSink.lines;
			if (poll == null) {
				return arrayList;
			}
			arrayList.add(poll);
		}
	}

	/**
	 * Windows uses attributes[0]: bit 0 read-only, 1 hidden, 2 system, 5 archive. macOS and Linux use
	 * owner read from bit 0 of attributes[3] and the other eight permissions from attributes[2] bits 7 to 0.
	 * An all-zero byte leaves the attributes unchanged, other systems are left alone, and
	 * IOException is ignored.
	 */
	public static void restoreFileAttributes(Path path, byte[] attributes) {
		if (attributes == null || attributes.length == 0) {
			return;
		}
		try {
			// "nux" matches "linux"; other names fall into the empty branch below.
			if (System.getProperty("os.name").toLowerCase().contains("win")) {
				if (attributes[0] != 0) {
					// NOFOLLOW_LINKS changes a link's own attributes, not its target's.
					DosFileAttributeView dosFileAttributeView = Files.getFileAttributeView(path, DosFileAttributeView.class, LinkOption.NOFOLLOW_LINKS);
					dosFileAttributeView.setReadOnly(BitUtils.isBitSet(attributes[0], 0));
					dosFileAttributeView.setHidden(BitUtils.isBitSet(attributes[0], 1));
					dosFileAttributeView.setSystem(BitUtils.isBitSet(attributes[0], 2));
					dosFileAttributeView.setArchive(BitUtils.isBitSet(attributes[0], 5));
				}
			} else if (!System.getProperty("os.name").toLowerCase().contains("mac") && !System.getProperty("os.name").toLowerCase().contains("nux")) {
			} else {
				// These paths read indexes 2 and 3, so the array needs at least four bytes; only
				// IOException is caught. For example, attributes[3] = 1 and attributes[2] = 0xED
				// give owner read, write and execute, group read and execute, and others read and
				// execute.
				if (attributes[2] != 0 || attributes[3] != 0) {
					HashSet permissions = new HashSet();
					addPermissionIfSet(attributes[3], 0, permissions, PosixFilePermission.OWNER_READ);
					addPermissionIfSet(attributes[2], 7, permissions, PosixFilePermission.OWNER_WRITE);
					addPermissionIfSet(attributes[2], 6, permissions, PosixFilePermission.OWNER_EXECUTE);
					addPermissionIfSet(attributes[2], 5, permissions, PosixFilePermission.GROUP_READ);
					addPermissionIfSet(attributes[2], 4, permissions, PosixFilePermission.GROUP_WRITE);
					addPermissionIfSet(attributes[2], 3, permissions, PosixFilePermission.GROUP_EXECUTE);
					addPermissionIfSet(attributes[2], 2, permissions, PosixFilePermission.OTHERS_READ);
					addPermissionIfSet(attributes[2], 1, permissions, PosixFilePermission.OTHERS_WRITE);
					addPermissionIfSet(attributes[2], 0, permissions, PosixFilePermission.OTHERS_EXECUTE);
					PathUtils.setPermissions(path, permissions);
				}
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Keeps first and last and replaces only the step size, with the sign following the original
	 * direction: a falling progression with step -1 given 3 gets step -3. A step of zero or less
	 * throws with the value in the message.
	 */
	public static NumberProgression withStep(NumberProgression progression, int step) {
		NullChecks.checkNotNullParameter(progression, "<this>");
		boolean positive = step > 0;
		Integer num = step;
		if (positive) {
			boolean increasing = progression.step > 0;
			if (!increasing) {
				step = -step;
			}
			return new NumberProgression(progression.first, progression.last, step);
		}
		StringBuilder sb = new StringBuilder("Step must be positive, was: ");
		sb.append(num);
		sb.append(".");
		throw new IllegalArgumentException(sb.toString().toString());
	}

	/**
	 * Half-open: intRangeTo(0, 3) covers 0 to 2. Integer.MIN_VALUE as the end returns EMPTY,
	 * because end - 1 would overflow.
	 */
	public static NumberRange intRangeTo(int start, int end) {
		if (end <= Integer.MIN_VALUE) {
			NumberRange range = NumberRange.EMPTY;
			return NumberRange.EMPTY;
		}
		// The exclusive end becomes the inclusive last with a step of 1.
		return new NumberRange(start, end - 1, 1);
	}

	/**
	 * Static synchronized, so only one caller at a time runs the lookup and fills the cache. The
	 * loader thread is found or created once in a "dynamiteLoader" group under the main thread's
	 * group, and its context class loader becomes the cached result.
	 */
	public static synchronized ClassLoader getDynamiteClassLoader() {
		if (cachedClassLoader == null) {
			ClassLoader classLoader = null;
			Thread loaderThread = DynamiteUtils.loaderThread;
			if (loaderThread == null) {
				ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
				if (threadGroup != null) {
					// Locking Void.class keeps the group and thread search apart from any other
					// code that locks the same class.
					synchronized (Void.class) {
						Thread thread = null;
						try {
							int activeGroupCount = threadGroup.activeGroupCount();
							ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
							threadGroup.enumerate(groups);
							ThreadGroup dynamiteGroup = null;
							for (int i = 0; i < activeGroupCount; i++) {
								ThreadGroup group = groups[i];
								if ("dynamiteLoader".equals(group.getName())) {
									dynamiteGroup = group;
									break;
								}
							}
							if (dynamiteGroup == null) {
								dynamiteGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
							}
							int activeCount = dynamiteGroup.activeCount();
							Thread[] threads = new Thread[activeCount];
							dynamiteGroup.enumerate(threads);
							int index = 0;
							while (true) {
								if (index >= activeCount) {
									break;
								}
								Thread candidate = threads[index];
								if ("GmsDynamite".equals(candidate.getName())) {
									thread = candidate;
									break;
								}
								index++;
							}
							// A new thread starts with a null context class loader, so the first
							// result can be null and is fetched again on a later call.
							if (thread == null) {
								thread = new DynamiteThread("GmsDynamite", dynamiteGroup);
								thread.setContextClassLoader(null);
								thread.start();
							}
						} catch (SecurityException e) {
							Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
						}
						loaderThread = thread;
					}
				}
				DynamiteUtils.loaderThread = loaderThread;
			}
			if (loaderThread != null) {
				synchronized (loaderThread) {
					try {
						classLoader = DynamiteUtils.loaderThread.getContextClassLoader();
					} catch (SecurityException e2) {
						Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e2.getMessage());
					}
				}
			}
			cachedClassLoader = classLoader;
		}
		return cachedClassLoader;
	}

	/**
	 * Only a buffer at position 0 that is array-backed at offset 0 gives checkArgument true.
	 * Samples with the Integer.MIN_VALUE flag return null without decoding.
	 */
	public DecodedMetadata decode(InputSample sample) {
		DecodedMetadata result;
		boolean arrayBacked;
		ByteBuffer byteBuffer = sample.data;
		// Calling getClass dereferences the buffer, so a null buffer throws NullPointerException
		// before any check.
		byteBuffer.getClass();
		if (byteBuffer.position() == 0 && byteBuffer.hasArray()) {
			if (byteBuffer.arrayOffset() == 0) {
				arrayBacked = true;
				Preconditions.checkArgument(arrayBacked);
				if (sample.hasFlag(Integer.MIN_VALUE)) {
					result = null;
				} else {
					result = decodeWith(sample, byteBuffer);
				}
				return result;
			}
		}
		arrayBacked = false;
		Preconditions.checkArgument(arrayBacked);
		if (sample.hasFlag(Integer.MIN_VALUE)) {
			result = null;
		} else {
			result = decodeWith(sample, byteBuffer);
		}
		return result;
	}

	/**
	 * Gets the sample's own buffer, at the position decode checked.
	 */
	public abstract DecodedMetadata decodeWith(InputSample sample, ByteBuffer byteBuffer);
}
