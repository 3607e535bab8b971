/*
 * Gathers unrelated static helpers around one overridable hook: createClient forwards to
 * buildClient, which a subclass must override. The helpers cover bit and binomial arithmetic, a
 * codeword-counting routine built on binomial, and a recursive search of the visible view tree
 * against a path of match components. They also cover Vorbis identification and comment header
 * checks, an HTTP response cacheability test, font-weight adjustment, preference lookup and
 * instant-app detection. Two static fields cache the instant-app answer for the last application
 * context seen; the other helpers share no state.
 */
package A3;

import I1.b2_2;

import J6.kk;
import J6.scscwfwfsw;
import J6.vv;
import J6.yy;

import P5.ii;

import S6.bb;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import j2.nD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import l6.scmscsc;

import m.G_2;

import s6.ee;

import y1.Epsilon;
import y1.Zeta;
import y1.scscsef;

public abstract class BaseClientBuilder {
	/**
	 * Cache key and value for isInstantApp2. Both are null until its first call, and that method
	 * reads and writes them under its class lock.
	 */
	public static Context appContext = null;
	public static Boolean instantAppCache = null;

	/**
	 * Unless a subclass overrides buildClient, every call ends in UnsupportedOperationException.
	 */
	public s3.Beta createClient(Context context, Looper looper, G_2 settings, Object options,
			s3.Delta callbacks, s3.Epsilon failed) {
		return buildClient(context, looper, settings, options, callbacks, failed);
	}

	public s3.Beta buildClient(Context context, Looper looper, G_2 settings, Object options,
			s3.Delta callbacks, s3.Epsilon failed) {
		throw new UnsupportedOperationException("buildClient must be implemented");
	}

	/**
	 * Counts right shifts until the value reaches zero, so 5 (binary 101) gives 3, and 0 or any
	 * negative value gives 0.
	 */
	public static int bitLength(int value) {
		int result = 0;
		while (value > 0) {
			++result;
			value >>>= 1;
		}
		return result;
	}

	/**
	 * The byte is sign-extended to long, so for a negative input every position from 7 upward
	 * tests as set; e.g. byte -128 with position 7 or 20 returns true.
	 */
	public static boolean isBitSet(byte input, int bitPosition) {
		return ((1L << bitPosition) & (long) input) != 0L;
	}

	// C(N, K): número de combinações de K elementos entre N
	public static int binomial(int N, int K) {
		int val = 1;
		int num = N;
		int small = N - K;
		int large = K;

		// C(n, k) é igual a C(n, n-k): multiplica até o maior e divide pelo fatorial do menor
		if (small > large) {
			small = K;
			large = N - K;
		}

		// Trace for N 5, K 2: small becomes 2 and large 3. num 5 gives val 5 (divided by 1), num 4
		// gives 20 and then 10 (divided by 2), and the loop stops at num 3, returning 10.
		int den = 1;
		// alterna multiplicações e divisões para evitar overflow
		while (num > large) {
			val *= num;
			if (den <= small) {
				val /= den;
				++den;
			}
			--num;
		}

		// divisões que restaram
		while (den <= small) {
			val /= den;
			++den;
		}
		return val;
	}

	/**
	 * Walks the slots from left to right, keeping countLengths as the total still to be placed.
	 * For each slot but the last, every value len from 1 up to one below the slot's value adds
	 * binomial(available - 1, slots), the number of ways to split available into last - pos - 1
	 * positive parts, adjusted by the terms below. After the slot, countLengths drops by len,
	 * which equals the slot's value when that is at least 1.
	 */
	public static int countCodewords(int[] codewordLengths, int entries, boolean usedEntries) {
		int countLengths = 0;
		for (int value : codewordLengths) {
			countLengths += value;
		}
		int last = codewordLengths.length; // número de slots
		int pos = 0; // slot atual
		int ptrn = 0; // máscara de bits do slot atual
		int count = 0; // contador total de padrões
		while (pos < last - 1) {
			ptrn |= (1 << pos);
			int len = 1;
			while (len < codewordLengths[pos]) {
				int available = countLengths - len;
				int slots = last - pos - 2;
				int kase = available - 1;
				int result = binomial(kase, slots);
				if (usedEntries && ptrn == 0 && (available - (last - pos - 1)) >= (last - pos - 1))
					// volta a subtrair para compensar a contagem a mais
					result -= binomial(kase - (last - pos - 1), slots);
				// With more than one slot after pos, any one of them may hold a value j above
				// entries, so (last - pos - 1) times the splits of the rest are removed. With
				// exactly one slot left, its single split is removed when available exceeds
				// entries.
				if (last - pos - 1 > 1) {
					int near_total = 0;
					for (int j = available - slots; j > entries; --j)
						near_total += binomial((available - j - 1), (last - pos - 3));
					result -= (last - pos - 1) * near_total;
				} else if (available > entries)
					--result;
				count += result;
				++len;
				// retira o bit correspondente da máscara
				ptrn &= ~(1 << pos);
			}
			countLengths -= len;
			++pos;
		}
		return count;
	}

	// percorre a hierarquia de views e devolve as que casam com o caminho a partir de index
	public static ArrayList findMatchingViews(View view, List path, int index, int childIndex, String mapKey) {
		// Each key extends the parent's key with the view's index among its visible siblings, e.g.
		// mapKey "root" and childIndex 2 give "root.2".
		String key = mapKey + "." + childIndex;
		ArrayList matches = new ArrayList<>();
		if (view == null) {
			return matches;
		}
		// Past the end of the path every view matches, so once the last component matches, the
		// view and all of its visible descendants are returned.
		if (index < path.size()) {
			Zeta component = (Zeta) path.get(index);
			if (scmscsc.a(component.a, "..")) {
				// sobe para o pai e continua em cada filho visível dele
				ViewParent parent = view.getParent();
				if (parent instanceof ViewGroup) {
					ArrayList siblings = getVisibleChildren((ViewGroup) parent);
					for (int i = 0; i < siblings.size(); i++) {
						matches.addAll(findMatchingViews((View) siblings.get(i), path, index + 1, i, key));
					}
				}
				return matches;
			}
			String name = component.a;
			if (scmscsc.a(name, ".")) {
				matches.add(new x1.Zeta(view, key));
				return matches;
			}
			int componentIndex = component.b;
			// A component index of -1 accepts any position; otherwise the view must sit at that
			// index among its visible siblings.
			if (componentIndex != -1 && childIndex != componentIndex) {
				return matches;
			}
			// A mismatched canonical class name is accepted only for names containing "android."
			// whose last element from ee.c0 equals the view's simple class name.
			if (!scmscsc.a(view.getClass().getCanonicalName(), name)) {
				// classes android.* também podem casar só pelo nome simples
				Pattern pattern = Pattern.compile(".*android\\..*");
				if (!pattern.matcher(name).matches()) {
					return matches;
				}
				List parts = ee.c0(name, new String[]{"."}, 0, 6);
				if (parts.isEmpty()) {
					return matches;
				}
				String simpleName = (String) parts.get(parts.size() - 1);
				if (!view.getClass().getSimpleName().equals(simpleName)) {
					return matches;
				}
			}
			// Each flag set in component.h adds one check, which passes when the stored value
			// equals the view's raw value or its b2_2.d(b2_2.O(...)) form. The ID check compares
			// component.c with the view id.
			int matchBitmask = component.h;
			if ((Epsilon.ID.getValue() & matchBitmask) > 0) {
				if (component.c != view.getId()) {
					return matches;
				}
			}
			if ((Epsilon.TEXT.getValue() & matchBitmask) > 0) {
				String text = scscsef.i(view);
				String encodedText = b2_2.d(b2_2.O(text));
				if (!scmscsc.a(component.d, text) && !scmscsc.a(component.d, encodedText)) {
					return matches;
				}
			}
			if ((Epsilon.DESCRIPTION.getValue() & matchBitmask) > 0) {
				String description = view.getContentDescription() == null ? ""
					: view.getContentDescription().toString();
				String encodedDescription = b2_2.d(b2_2.O(description));
				if (!scmscsc.a(component.f, description) && !scmscsc.a(component.f, encodedDescription)) {
					return matches;
				}
			}
			if ((Epsilon.HINT.getValue() & matchBitmask) > 0) {
				String hint = scscsef.g(view);
				String encodedHint = b2_2.d(b2_2.O(hint));
				if (!scmscsc.a(component.g, hint) && !scmscsc.a(component.g, encodedHint)) {
					return matches;
				}
			}
			if ((Epsilon.TAG.getValue() & matchBitmask) > 0) {
				String tag = view.getTag() == null ? "" : view.getTag().toString();
				String encodedTag = b2_2.d(b2_2.O(tag));
				if (!scmscsc.a(component.e, tag) && !scmscsc.a(component.e, encodedTag)) {
					return matches;
				}
			}
			// Matching intermediate components add nothing; only the last one records the view,
			// though the search still continues into its children.
			if (index == path.size() - 1) {
				matches.add(new x1.Zeta(view, key));
			}
		} else {
			matches.add(new x1.Zeta(view, key));
		}
		if (view instanceof ViewGroup) {
			ArrayList children = getVisibleChildren((ViewGroup) view);
			for (int i = 0; i < children.size(); i++) {
				matches.addAll(findMatchingViews((View) children.get(i), path, index + 1, i, key));
			}
		}
		return matches;
	}

	/**
	 * childIndex values count only VISIBLE children, so INVISIBLE and GONE views shift the indices
	 * of later siblings down.
	 */
	public static ArrayList getVisibleChildren(ViewGroup group) {
		ArrayList children = new ArrayList<>();
		int childCount = group.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = group.getChildAt(i);
			if (child.getVisibility() == View.VISIBLE) {
				children.add(child);
			}
		}
		return children;
	}

	public static void ensureMainThread() {
		if (Looper.getMainLooper() != Looper.myLooper()) {
			throw new IllegalStateException("Must be called from the main thread.");
		}
	}

	public static List singletonOf(Object item) {
		return Collections.singletonList(item);
	}

	/**
	 * Returns null when nothing changes: before API 31, or when fontWeightAdjustment is undefined
	 * (Integer.MAX_VALUE) or 0. The new weight is clamped to 1..1000, so 400 plus 300 gives 700
	 * and 900 plus 300 gives 1000.
	 */
	public static Typeface adjustFontWeight(Configuration config, Typeface srcTypeface) {
		if (Build.VERSION.SDK_INT < 31 || Integer.MAX_VALUE == config.fontWeightAdjustment
				|| 0 == config.fontWeightAdjustment)
			return null; // não modificou

		int newWeight = srcTypeface.getWeight() + config.fontWeightAdjustment;
		int cappedWeight = (newWeight < 1) ? 1 :
			((newWeight > 1000) ?
			1000 : newWeight);

		return Typeface.create(srcTypeface, cappedWeight, srcTypeface.isItalic());
	}

	public static SharedPreferences getMessagingPrefs(Context context) {
		context = context.getApplicationContext() != null ?
			context.getApplicationContext()
			:
			context;
		return context.getSharedPreferences("com.google.firebase.messaging", 0);
	}

	/**
	 * Requires headerData.b() of at least 7, then compares headerData.s() with headerType and with
	 * 'v','o','r','b','i','s' in order. Each failure returns false when omitMessage is set and
	 * throws nD otherwise. The && chain stops at the first mismatch, so later characters are not
	 * read.
	 */
	public static boolean verifyVorbisHeader(int headerType, ii headerData, boolean omitMessage) {
		try {
			if (headerData.b() < 7) {
				if (omitMessage) {
					return false;
				} else
					throw new nD(i0.Alpha.i("too short header: ", 29, headerData.b()));
			}

			if (headerData.s() != headerType) {
				if (omitMessage) {
					return false;
				} else
					throw new nD("expected header type " + Integer.toHexString(headerType));
			}

			if ((headerData.s() == 'v') &&
				(headerData.s() == 'o') &&
				(headerData.s() == 'r') &&
				(headerData.s() == 'b') &&
				(headerData.s() == 'i') &&
				(headerData.s() == 's')) {
				return true;
			} else {
				if (omitMessage) {
					return false;
				} else
					throw new nD("expected characters 'vorbis'");
			}
		} catch (Throwable thrown) {
			// Rethrows whatever was thrown, including the checked nD, without wrapping it and
			// without declaring it.
			throw sneakyThrow(thrown);
		}
	}

	public static V4.scscsef readCommentHeader(ii headerData, boolean readFirst, boolean readFramingBit) throws nD {

		if (readFirst) { // garante que é comentário
			verifyVorbisHeader(0x03, headerData, false);
		}

		// The first length-prefixed string is read and discarded before the comment count.
		headerData.q((int) headerData.j(), q4.Zeta.c);

		long commentCount = headerData.j();
		// The count is bounded by a quarter of headerData.b() before it sizes the array, so an
		// impossible count fails here instead of causing a huge allocation.
		if (commentCount < 0 || commentCount > headerData.b() / 4) {
			throw new nD("invalid comment count: " + commentCount);
		}
		String[] comments = new String[(int) commentCount];
		int i = 0;
		while (i < commentCount) {
			comments[i] = headerData.q((int) headerData.j(), q4.Zeta.c);
			++i;
		}
		if (readFramingBit) { // lê o bit de enquadramento (framing bit) -- bit menos significativo do próximo byte
			if ((headerData.s() & 0x01) == 0)
				throw new nD("framing bit expected to be set");
		}

		return new V4.scscsef(26, comments);
	}

	public static boolean isCacheable(yy respons, vv request) {
		scmscsc.g(request, "request");
		// Statuses in the first group are eligible. 302 and 307 qualify only with an Expires
		// header or one of the a() values c, f or e set; otherwise they fall through to default
		// and return false.
		switch (respons.r) {
			case 200: // OK
			case 203: // NonAuthoritativeInformation
			case 204: // NoContent
			case 300: // MultipleChoices
			case 301: // MovedPermanently
			case 308: // PermanentRedirect
			case 404: // NotFound
			case 405: // MethodNotAllowed
			case 410: // Gone
			case 414: // RequestUriTooLong
			case 501: // NotImplemented
				break;

			case 302: // Found
			case 307: // TemporaryRedirect
				if (yy.i(respons, "Expires") != null ||
					respons.a().c != -1 ||
					respons.a().f ||
					respons.a().e) break;

			default:
				return false;
		}

		// An eligible response also needs a().b false and the request's value b false. That
		// request value is computed once from request.e through bb.l and stored in request.b for
		// later calls.
		if (!respons.a().b) {
			scscwfwfsw requestCaching = (scscwfwfsw) request.b;
			if (requestCaching == null) {
				requestCaching = scscwfwfsw.n;
				requestCaching = bb.l((kk) request.e);
				request.b = requestCaching;
			}
			if (!requestCaching.b) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A call with the same application context returns the cached value. Any other context
	 * recomputes the answer and replaces both fields, and synchronized serialises access to them.
	 */
	public static synchronized boolean isInstantApp2(Context context) {
		Context application = context.getApplicationContext();

		// Cache the result per application context.
		if (null != appContext && null != instantAppCache) {
			if (appContext == application) {
				return instantAppCache.booleanValue();
			}
		}
		instantAppCache = null; // discard stale cache

		// y3.Beta.d() chooses between asking the package manager and probing for the instant apps
		// runtime class through the caller's class loader.
		if (y3.Beta.d()) {
			instantAppCache = application.getPackageManager().isInstantApp();
		} else {
			try {
				context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				instantAppCache = Boolean.TRUE;
			} catch (ClassNotFoundException ex) {
				instantAppCache = Boolean.FALSE;
			}
		}

		appContext = application;
		return instantAppCache.booleanValue();
	}

	// relança exceções verificadas sem precisar declará-las
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
