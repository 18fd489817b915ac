package com.velvetec.internal;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Process;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR;
    private static long key;
    private static int sequence = 1;
    private static int lastSequence;
    private int count;
    private long cpuTime;
    private String data;
    private String detail;
    private long endTime;
    private int extra;
    private int flags;
    private String label;
    private int level;
    private int major;
    private int minor;
    private String packageName;
    private int priority;
    private String summary;
    private String tag;
    private long startTime;
    private int uid;
    private long wallTime;

    static {
        initKey();
        CREATOR = new Parcelable.Creator<ConnectionInfo>() {
            @Override // android.os.Parcelable.Creator
            public final ConnectionInfo[] newArray(int size) {
                return new ConnectionInfo[size];
            }

            @Override // android.os.Parcelable.Creator
            public final ConnectionInfo createFromParcel(Parcel parcel) {
                return new ConnectionInfo(parcel);
            }
        };
        int i = sequence + 105;
        lastSequence = i % 128;
    }

    public ConnectionInfo(String str, byte b) {
        this(str);
    }

    private ConnectionInfo(String str) {
        String[] split = str.split(decode("", 50359 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        this.packageName = split[0];
        this.uid = Process.getUidForName(this.packageName);
        this.major = Integer.parseInt(split[1]);
        this.minor = Integer.parseInt(split[2]);
        this.cpuTime = Integer.parseInt(split[3]) << 10;
        this.wallTime = Integer.parseInt(split[4]) << 10;
        this.flags = Integer.parseInt(split[5]);
        this.count = Integer.parseInt(split[6]);
        this.level = Integer.parseInt(split[7]);
        this.priority = Integer.parseInt(split[8]);
        this.extra = Integer.parseInt(split[9]);
        if (split.length == 16) {
            this.label = "";
            this.tag = split[10];
            this.detail = split[11];
            this.summary = split[12];
            this.data = split[13];
            this.startTime = Integer.parseInt(split[14].split(decode("", 43970 - (ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1))).intern())[1].replace(decode("", 36847 - Color.green(0)).intern(), "")) * 1000L;
            this.endTime = Integer.parseInt(split[15].split(decode("", 43969 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())[1].replace(decode("", 21523 - View.resolveSize(0, 0)).intern(), "")) * 1000L;
            return;
        }
        this.label = split[10];
        this.tag = split[11];
        this.detail = split[12];
        this.summary = split[13];
        this.data = split[14];
        this.startTime = Integer.parseInt(split[15].split(decode("", (ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1)) + 43968).intern())[1].replace(decode("", 36847 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), "")) * 1000L;
        this.endTime = Integer.parseInt(split[16].split(decode("", Gravity.getAbsoluteGravity(0, 0) + 43969).intern())[1].replace(decode("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21523).intern(), "")) * 1000L;
    }

    private ConnectionInfo(Parcel parcel) {
        this.packageName = parcel.readString();
        this.uid = parcel.readInt();
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.cpuTime = parcel.readLong();
        this.wallTime = parcel.readLong();
        this.flags = parcel.readInt();
        this.count = parcel.readInt();
        this.level = parcel.readInt();
        this.priority = parcel.readInt();
        this.extra = parcel.readInt();
        this.label = parcel.readString();
        this.tag = parcel.readString();
        this.detail = parcel.readString();
        this.summary = parcel.readString();
        this.data = parcel.readString();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
    }

    public final String resolve() {
        try {
            String pattern;
            try {
                char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 18167);
                pattern = (String) ((Class<?>) com.velvetec.client.values.BuildConfig(c, 8248 - Color.red(0), (Process.myPid() >> 22) + 49)).getDeclaredMethod("BuildConfig", (Class[]) null).invoke(null, (Object[]) null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (!this.packageName.matches(pattern)) {
                int i2 = sequence + 71;
                lastSequence = i2 % 128;
                if (i2 % 2 == 0) {
                    return null;
                }
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
                return null;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            if (!this.data.contains(decode("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 43969).intern())) {
                return this.data;
            }
            String first = this.data.split(decode("", 43969 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())[0];
            int i3 = lastSequence + 21;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
                // deliberately throws a NullPointerException
                int length = ((Object[]) null).length;
            }
            return first;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        int i = sequence + 29;
        lastSequence = i % 128;
        int i3 = lastSequence + 27;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            // deliberately throws an ArithmeticException
            int i4 = 7 / 0;
        }
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = sequence + 57;
        lastSequence = i2 % 128;
        parcel.writeString(this.packageName);
        parcel.writeInt(this.uid);
        parcel.writeInt(this.major);
        parcel.writeInt(this.minor);
        parcel.writeLong(this.cpuTime);
        parcel.writeLong(this.wallTime);
        parcel.writeInt(this.flags);
        parcel.writeInt(this.count);
        parcel.writeInt(this.level);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.extra);
        parcel.writeString(this.label);
        parcel.writeString(this.tag);
        parcel.writeString(this.detail);
        parcel.writeString(this.summary);
        parcel.writeString(this.data);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        int i5 = lastSequence + 55;
        sequence = i5 % 128;
    }

    // XOR-decodes an obfuscated string with the given seed and the static key.
    private static String decode(String str, int seed) {
        char[] input = str != null ? str.toCharArray() : null;
        synchronized (DecodeState.lock) {
            DecodeState.seed = seed;
            char[] output = new char[input.length];
            DecodeState.index = 0;
            while (DecodeState.index < input.length) {
                output[DecodeState.index] = (char) ((input[DecodeState.index] ^ (DecodeState.index * DecodeState.seed)) ^ key);
                DecodeState.index++;
            }
            str = new String(output);
        }
        return str;
    }

    static void initKey() {
        key = 8976906863633957528L;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
