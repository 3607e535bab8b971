/*
 * Rebuilds one of twenty-nine kinds of object from a Parcel, and the integer given at construction
 * chooses which reader runs, so one class can serve as the CREATOR for many parcelable types.
 * createFromParcel and newArray switch on the same value and must stay paired: a case number in
 * one must build, or hold, the same class in the other. Some cases read fields in a fixed order
 * that has to match the order they were written. Cases 21 to 24, 26 and 27 instead walk a
 * length-bounded block of tagged fields through FieldReader, which accepts fields in any order and
 * skips unknown ones.
 */
package android.support.v4.media;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.recyclerview.widget.FullSpanItem;
import androidx.recyclerview.widget.LinearSavedState;
import androidx.recyclerview.widget.StaggeredSavedState;
import androidx.versionedparcelable.ParcelImpl;

import result.SenderRequest;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.PointDateValidator;

import issues.IssueRecord;
import issues.IssueHolder;
import issues.IssueEntry;

import store.StoredState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import views.FlagSavedState;

import connection.FeatureVersion;

import reader.FieldReader;

/**
 * Creator shared by several parcelable classes; {@code type} selects the class that is read.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once and never changed; any value outside 0 to 28, negative ones included, falls to the
     * default branches, which decode and allocate ParcelPayload.
     */
    public final int type;

    public ParcelCreator(final int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position, and the reads move that position forward, so a
     * case must consume exactly what the sender wrote; reading too little or too much shifts every
     * value read after it from the same parcel.
     */
    @Override
    public final Object createFromParcel(final Parcel source) {
        // Each case returns directly, so no case falls through into the next one.
        switch (this.type) {
            case 0: {
                // The style int goes into a local first so it is consumed before the float; the
                // two values must appear in that order in the parcel.
                final int ratingStyle = source.readInt();
                return new RatingCompat(ratingStyle, source.readFloat());
            }
            case 1: {
                return new BackStackState(source);
            }
            case 2: {
                // A string and then an int; a string written as null comes back as null.
                final LaunchedFragmentInfo info = new LaunchedFragmentInfo();
                info.mWho = source.readString();
                info.mRequestCode = source.readInt();
                return info;
            }
            case 3: {
                final FragmentManagerState managerState = new FragmentManagerState();
                // These three defaults are all overwritten by the reads below, so the final values
                // come only from the parcel.
                managerState.mPrimaryNavActiveWho = null;
                managerState.mResultKeys = new ArrayList();
                managerState.mResults = new ArrayList();
                // Fixed read order: active fragment states, added names, back stack array, back
                // stack index, primary navigation name, result keys, result bundles, launched
                // fragment infos.
                managerState.mActive = source.createTypedArrayList(FragmentState.CREATOR);
                managerState.mAdded = source.createStringArrayList();
                managerState.mBackStack = source.createTypedArray(BackStackState.CREATOR);
                managerState.mBackStackIndex = source.readInt();
                managerState.mPrimaryNavActiveWho = source.readString();
                managerState.mResultKeys = source.createStringArrayList();
                managerState.mResults = source.createTypedArrayList(Bundle.CREATOR);
                managerState.mLaunchedFragments = source.createTypedArrayList(LaunchedFragmentInfo.CREATOR);
                return managerState;
            }
            case 4: {
                return new FragmentState(source);
            }
            case 5: {
                final LinearSavedState linearState = new LinearSavedState();
                linearState.mAnchorPosition = source.readInt();
                linearState.mAnchorOffset = source.readInt();
                // Only a stored 1 decodes as true; 0, 2 or any other value gives false.
                linearState.mAnchorLayoutFromEnd = (source.readInt() == 1);
                return linearState;
            }
            case 6: {
                final FullSpanItem item = new FullSpanItem();
                item.mPosition = source.readInt();
                item.mGapDir = source.readInt();
                item.mHasUnwantedGapAfter = (source.readInt() == 1);
                // A count of zero or less skips the array entirely, which leaves mGapPerSpan as
                // the constructor set it. Otherwise readIntArray fills the newly sized array in
                // place, so its length must match the stored array.
                final int gapCount = source.readInt();
                if (gapCount > 0) {
                    item.mGapPerSpan = new int[gapCount];
                    source.readIntArray(item.mGapPerSpan);
                }
                return item;
            }
            case 7: {
                final StaggeredSavedState staggeredState = new StaggeredSavedState();
                staggeredState.mAnchorPosition = source.readInt();
                staggeredState.mVisibleAnchorPosition = source.readInt();
                final int offsetsSize = source.readInt();
                // The size is recorded even when it is zero, but the array is allocated and read
                // only for a positive size; the lookup array below follows the same pattern.
                if ((staggeredState.mSpanOffsetsSize = offsetsSize) > 0) {
                    staggeredState.mSpanOffsets = new int[offsetsSize];
                    source.readIntArray(staggeredState.mSpanOffsets);
                }
                final int lookupSize = source.readInt();
                if ((staggeredState.mSpanLookupSize = lookupSize) > 0) {
                    staggeredState.mSpanLookup = new int[lookupSize];
                    source.readIntArray(staggeredState.mSpanLookup);
                }
                // Three flags follow in a fixed order: reverse layout, anchor from end, last
                // layout RTL. Each is true only for a stored 1.
                staggeredState.mReverseLayout = (source.readInt() == 1);
                staggeredState.mAnchorLayoutFromEnd = (source.readInt() == 1);
                staggeredState.mLastLayoutRTL = (source.readInt() == 1);
                // FullSpanItem's class loader lets the list elements be rebuilt as FullSpanItem
                // objects.
                staggeredState.mFullSpanItems = source.readArrayList(FullSpanItem.class.getClassLoader());
                return staggeredState;
            }
            case 8: {
                // Throws if source is null, before anything is read.
                Intrinsics.checkNotNullParameter(source, "parcel");
                final int resultCode = source.readInt();
                Intent data;
                // A leading int acts as a presence marker. A 0 means no Intent was written, so
                // nothing more is read; any other value means a full Intent follows.
                if (source.readInt() == 0) {
                    data = null;
                }
                else {
                    data = Intent.CREATOR.createFromParcel(source);
                }
                // The result code is read first but passed as the second constructor argument.
                return new result.IntentResult(data, resultCode);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(source, "inParcel");
                // The IntentSender must be present, because checkNotNull throws if the parcel held
                // null; the Intent read next may be null.
                final Parcelable parcelable = source.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(parcelable);
                // Java evaluates arguments left to right, so the Intent is read before the two
                // ints, and the first of those ints becomes the third constructor argument.
                return new SenderRequest((IntentSender)parcelable, (Intent)source.readParcelable(Intent.class.getClassLoader()), source.readInt(), source.readInt());
            }
            case 10: {
                // The parcel order is start, end, open-at month, validator, but the constructor
                // takes the validator before the open-at month. The reads must keep the written
                // order whatever the constructor's order is.
                final Month start = (Month)source.readParcelable(Month.class.getClassLoader());
                final Month end = (Month)source.readParcelable(Month.class.getClassLoader());
                final Month openAt = (Month)source.readParcelable(Month.class.getClassLoader());
                final PointDateValidator validator = (PointDateValidator)source.readParcelable(PointDateValidator.class.getClassLoader());
                return new CalendarConstraints(start, end, validator, openAt);
            }
            case 11: {
                return new PointDateValidator(source.readLong());
            }
            case 12: {
                // Both ints are evaluated left to right, so the first stored int becomes the first
                // argument to Month.create.
                return Month.create(source.readInt(), source.readInt());
            }
            case 13: {
                return new IssueRecord(source);
            }
            case 14: {
                return new IssueEntry(source);
            }
            case 15: {
                return new IssueHolder(source);
            }
            case 16: {
                return new StoredState(source);
            }
            case 17: {
                return new snapshot.Snapshot(source);
            }
            case 18: {
                final FlagSavedState flagState = new FlagSavedState(source);
                // The flag byte comes after whatever the FlagSavedState constructor consumes.
                // Unlike the int-encoded booleans above, any nonzero byte decodes as true.
                flagState.flag = (source.readByte() != 0);
                return flagState;
            }
            case 19: {
                return new parcels.ParcelEntry(source);
            }
            case 20: {
                return new parcels.ParcelRecord(source);
            }
            case 21: {
                // readHeader yields the position where this object's block ends, and the loop
                // reads tagged fields until it reaches that position. Fields may therefore arrive
                // in any order, and a field missing from the block keeps the default set below.
                final int end = FieldReader.readHeader(source);
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0L;
                int versionCode = 0;
                while (source.dataPosition() < end) {
                    // Each field starts with a header int, and FieldReader uses it to read the
                    // value that follows.
                    final int header = source.readInt();
                    // the low 16 bits of the header hold the field id
                    switch ((char)header) {
                        default: {
                            // Unknown field ids are skipped rather than rejected, so a block
                            // written with extra fields still decodes. For example, a header whose
                            // low 16 bits are 13 is passed over here.
                            FieldReader.skipField(source, header);
                            break;
                        }
                        case 1: {
                            versionCode = FieldReader.readInt(source, header);
                            break;
                        }
                        case 2: {
                            id = FieldReader.readString(source, header);
                            break;
                        }
                        case 3: {
                            idToken = FieldReader.readString(source, header);
                            break;
                        }
                        case 4: {
                            email = FieldReader.readString(source, header);
                            break;
                        }
                        case 5: {
                            displayName = FieldReader.readString(source, header);
                            break;
                        }
                        case 6: {
                            photoUrl = (Uri)FieldReader.readParcelable(source, header, Uri.CREATOR);
                            break;
                        }
                        case 7: {
                            serverAuthCode = FieldReader.readString(source, header);
                            break;
                        }
                        // Field 8 is the only long here; if it is absent, expirationTime stays 0.
                        case 8: {
                            expirationTime = FieldReader.readLong(source, header);
                            break;
                        }
                        case 9: {
                            obfuscatedId = FieldReader.readString(source, header);
                            break;
                        }
                        case 10: {
                            // Field 10 is a list whose elements are rebuilt by Scope's CREATOR.
                            grantedScopes = FieldReader.readTypedList(source, header, Scope.CREATOR);
                            break;
                        }
                        case 11: {
                            givenName = FieldReader.readString(source, header);
                            break;
                        }
                        case 12: {
                            familyName = FieldReader.readString(source, header);
                            break;
                        }
                    }
                }
                // Runs after the loop to compare the final position with the block end from
                // readHeader.
                FieldReader.checkEnd(source, end);
                // Constructor arguments follow field ids 1 to 12 in order. A block that holds only
                // field 2 yields an account with that id and null or 0 for everything else.
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
            }
            case 22: {
                // Same tagged-block layout as above: ids 1 to 4 fill version code, status code,
                // pending intent and message, and other ids are skipped.
                final int end = FieldReader.readHeader(source);
                int versionCode = 0;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                while (source.dataPosition() < end) {
                    final int header = source.readInt();
                    switch ((char)header) {
                        default: {
                            FieldReader.skipField(source, header);
                            break;
                        }
                        case 1: {
                            versionCode = FieldReader.readInt(source, header);
                            break;
                        }
                        case 2: {
                            statusCode = FieldReader.readInt(source, header);
                            break;
                        }
                        case 3: {
                            pendingIntent = (PendingIntent)FieldReader.readParcelable(source, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            message = FieldReader.readString(source, header);
                            break;
                        }
                    }
                }
                FieldReader.checkEnd(source, end);
                return new connection.ConnectionOutcome(versionCode, statusCode, pendingIntent, message);
            }
            case 23: {
                final int end = FieldReader.readHeader(source);
                String name = null;
                // The default is -1 rather than 0, so a block without field 3 can be told apart
                // from one that stored 0.
                long version = -1L;
                int oldVersion = 0;
                while (source.dataPosition() < end) {
                    final int header = source.readInt();
                    switch ((char)header) {
                        default: {
                            FieldReader.skipField(source, header);
                            break;
                        }
                        case 1: {
                            name = FieldReader.readString(source, header);
                            break;
                        }
                        case 2: {
                            // Field 2 is an int and field 3 a long; the constructor takes them as
                            // name, field 2, field 3.
                            oldVersion = FieldReader.readInt(source, header);
                            break;
                        }
                        case 3: {
                            version = FieldReader.readLong(source, header);
                            break;
                        }
                    }
                }
                FieldReader.checkEnd(source, end);
                return new FeatureVersion(name, oldVersion, version);
            }
            case 24: {
                final int end = FieldReader.readHeader(source);
                String text = null;
                int code = 0;
                int detailCode = 0;
                boolean flag = false;
                while (source.dataPosition() < end) {
                    final int header = source.readInt();
                    switch ((char)header) {
                        default: {
                            FieldReader.skipField(source, header);
                            break;
                        }
                        case 1: {
                            // Field 1 is the boolean, yet it is the last constructor argument. The
                            // constructor order is code, detail code, text, flag, which is field
                            // ids 3, 4, 2, 1.
                            flag = FieldReader.readBoolean(source, header);
                            break;
                        }
                        case 2: {
                            text = FieldReader.readString(source, header);
                            break;
                        }
                        case 3: {
                            code = FieldReader.readInt(source, header);
                            break;
                        }
                        case 4: {
                            detailCode = FieldReader.readInt(source, header);
                            break;
                        }
                    }
                }
                FieldReader.checkEnd(source, end);
                return new connection.ConnectionDetails(code, detailCode, text, flag);
            }
            case 25: {
                return new ParcelImpl(source);
            }
            case 26: {
                // Two tagged fields, version code (1) and scope string (2); a block without field
                // 2 produces a Scope whose string is null.
                final int end = FieldReader.readHeader(source);
                int versionCode = 0;
                String scopeUri = null;
                while (source.dataPosition() < end) {
                    final int header = source.readInt();
                    switch ((char)header) {
                        default: {
                            FieldReader.skipField(source, header);
                            break;
                        }
                        case 1: {
                            versionCode = FieldReader.readInt(source, header);
                            break;
                        }
                        case 2: {
                            scopeUri = FieldReader.readString(source, header);
                            break;
                        }
                    }
                }
                FieldReader.checkEnd(source, end);
                return new Scope(versionCode, scopeUri);
            }
            case 27: {
                final int end = FieldReader.readHeader(source);
                String statusMessage = null;
                int statusCode = 0;
                PendingIntent statusIntent = null;
                connection.ConnectionOutcome connectionOutcome = null;
                while (source.dataPosition() < end) {
                    final int header = source.readInt();
                    switch ((char)header) {
                        default: {
                            FieldReader.skipField(source, header);
                            break;
                        }
                        // Here field 1 is the status code and field 2 the message, and a missing
                        // field 1 leaves the code at 0.
                        case 1: {
                            statusCode = FieldReader.readInt(source, header);
                            break;
                        }
                        case 2: {
                            statusMessage = FieldReader.readString(source, header);
                            break;
                        }
                        case 3: {
                            statusIntent = (PendingIntent)FieldReader.readParcelable(source, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            // Field 4 nests a whole ConnectionOutcome, decoded by that class's
                            // CREATOR inside this block, so its bytes fall within this block's end
                            // position.
                            connectionOutcome = (connection.ConnectionOutcome)FieldReader.readParcelable(source, header, connection.ConnectionOutcome.CREATOR);
                            break;
                        }
                    }
                }
                FieldReader.checkEnd(source, end);
                return new Status(statusCode, statusMessage, statusIntent, connectionOutcome);
            }
            case 28: {
                // The constructor consumes the leading part of the parcel first. Six fields then
                // follow in fixed order: label, progress, running flag, path, mode, count.
                final saved.ViewSavedState viewState = new saved.ViewSavedState(source);
                viewState.label = source.readString();
                viewState.progress = source.readFloat();
                // As with the other int-encoded flags, only a stored 1 makes running true.
                viewState.running = (source.readInt() == 1);
                viewState.path = source.readString();
                viewState.mode = source.readInt();
                viewState.count = source.readInt();
                return viewState;
            }
            default: {
                // Any type value without its own case lands here, so an unexpected type decodes as
                // a ParcelPayload instead of failing.
                Intrinsics.checkNotNullParameter(source, "source");
                return new app.internal.ParcelPayload(source);
            }
        }
    }

    /**
     * Allocates an array, filled with nulls, of the class that the same type value decodes to in
     * createFromParcel. A mismatched class would make a caller's cast of the array fail.
     */
    @Override
    public final Object[] newArray(final int size) {
        switch (this.type) {
            case 0: {
                return new RatingCompat[size];
            }
            case 1: {
                return new BackStackState[size];
            }
            case 2: {
                return new LaunchedFragmentInfo[size];
            }
            case 3: {
                return new FragmentManagerState[size];
            }
            case 4: {
                return new FragmentState[size];
            }
            case 5: {
                return new LinearSavedState[size];
            }
            case 6: {
                return new FullSpanItem[size];
            }
            case 7: {
                return new StaggeredSavedState[size];
            }
            case 8: {
                return new result.IntentResult[size];
            }
            case 9: {
                return new SenderRequest[size];
            }
            case 10: {
                return new CalendarConstraints[size];
            }
            case 11: {
                return new PointDateValidator[size];
            }
            case 12: {
                return new Month[size];
            }
            case 13: {
                return new IssueRecord[size];
            }
            case 14: {
                return new IssueEntry[size];
            }
            case 15: {
                return new IssueHolder[size];
            }
            case 16: {
                return new StoredState[size];
            }
            case 17: {
                return new snapshot.Snapshot[size];
            }
            case 18: {
                return new FlagSavedState[size];
            }
            case 19: {
                return new parcels.ParcelEntry[size];
            }
            case 20: {
                return new parcels.ParcelRecord[size];
            }
            case 21: {
                return new GoogleSignInAccount[size];
            }
            case 22: {
                return new connection.ConnectionOutcome[size];
            }
            case 23: {
                return new FeatureVersion[size];
            }
            case 24: {
                return new connection.ConnectionDetails[size];
            }
            case 25: {
                return new ParcelImpl[size];
            }
            case 26: {
                return new Scope[size];
            }
            case 27: {
                return new Status[size];
            }
            case 28: {
                return new saved.ViewSavedState[size];
            }
            // Mirrors the default branch of createFromParcel, so unmatched type values agree in
            // both methods.
            default: {
                return new app.internal.ParcelPayload[size];
            }
        }
    }
}
