package ui;

import android.content.Context;

import androidx.lifecycle.b0_2;

import com.google.android.gms.internal.measurement.pa_2;
import com.google.android.gms.internal.measurement.sa_2;
import com.tech.bazaar.talnevik.R;
import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerDTO;
import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerRequestModel;
import com.tech.bazaar.talnevik.room.entity.CustomerWithKhata;
import com.tech.bazaar.talnevik.room.entity.Document;
import com.tech.bazaar.talnevik.room.entity.Khata;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util.FragmentUtilsKt;
import network.callback.ApiResponse;
import c30.Intrinsics;
import c8.QrMatrix;
import app.khata.entity.PartyType;
import app.util3.SizeUtils;
import app.model.AttachmentType;
import app.model.Status2;
import app.khata.language.LanguageOption;
import v.AnimationValues;
import v.AppDatabase;
import xg.AppDatabase2;
import xg.StringResolver;
import xg.ValueSupplier;
import z0.PackedSize;

public final class AppUtils implements StringResolver, ValueSupplier {
    public static final b0_2 NO_DECISION_RESULT = new b0_2(7, "NO_DECISION");
    public static final AppUtils INSTANCE_A = new AppUtils();
    public static final AppUtils INSTANCE_B = new AppUtils();
    public static final int[] BALLOON_DRAWABLE_ATTRS = {R.attr.balloon_drawableBottom, R.attr.balloon_drawableEnd,
            R.attr.balloon_drawableHeight, R.attr.balloon_drawablePadding, R.attr.balloon_drawableSquareSize,
            R.attr.balloon_drawableStart, R.attr.balloon_drawableTintColor, R.attr.balloon_drawableTop,
            R.attr.balloon_drawableWidth};

    /**
     * Puts the raw bits of first in the high 32 bits and those of second in the low 32. The mask
     * stops a negative second, such as -1.0f with bits 0xBF800000, from sign-extending over the
     * high half.
     */
    public static final long packFloats(float first, float second) {
        long high = ((long) Float.floatToIntBits(first)) << 32;
        int stable = PackedSize.STABLE;
        return high | (((long) Float.floatToIntBits(second)) & 4294967295L);
    }

    /**
     * Scores runs of at least 5 equal cells along each row, or along each column when horizontal
     * is false. Each run passes runLength, -5, 3 and the running penalty to sumOfFour.
     */
    public static int computeRunPenalty(QrMatrix qrMatrix, boolean horizontal) {
        int outerLimit = horizontal ? qrMatrix.height : qrMatrix.width;
        int innerLimit = horizontal ? qrMatrix.width : qrMatrix.height;

        // The first index runs up to height and the second up to width.
        byte[][] cells = (byte[][]) qrMatrix.data;
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; ++outer) {
            // previous starts at -1, so the first cell opens a new run unless it holds -1.
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; ++inner) {
                byte current = horizontal ? cells[outer][inner] : cells[inner][outer];
                if (current == previous) {
                    ++runLength;
                } else {
                    if (runLength >= 5) {
                        penalty = FragmentUtilsKt.sumOfFour(runLength, -5, 3, penalty);
                    }
                    previous = current;
                    runLength = 1;
                }
            }

            // A run that reaches the end of the line is never closed by a change of value, so it
            // is scored here.
            if (runLength >= 5) {
                penalty = FragmentUtilsKt.sumOfFour(runLength, -5, 3, penalty);
            }
        }

        return penalty;
    }

    /**
     * Poly1305 with a 32-byte key. Bytes 0-15 give r, clamped below, and bytes 16-31 give s, added
     * at the end. The result is a 16-byte tag; an empty message yields s itself.
     */
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }

        // Clamped r as 26-bit limbs.
        long r0 = readLittleEndianInt(0, key) >> 0 & 0x3ffffffL & 0x3ffffffL;
        // Offsets 3, 6, 9 and 12 with shifts 2, 4, 6 and 8 start the limbs at bits 26, 52, 78 and
        // 104. The second mask clears the clamped bits.
        long r1 = readLittleEndianInt(3, key) >> 2 & 0x3ffffffL & 0x3ffff03L;
        long r2 = readLittleEndianInt(6, key) >> 4 & 0x3ffffffL & 0x3ffc0ffL;
        long r3 = readLittleEndianInt(9, key) >> 6 & 0x3ffffffL & 0x3f03fffL;
        long r4 = readLittleEndianInt(12, key) >> 8 & 0x3ffffffL & 0xfffffL;
        // Multiplying by 5 folds products above 2^130 back in, since 2^130 is 5 modulo 2^130 - 5.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int offset = 0;
        while (offset < message.length) {
            int blockLength = Math.min(16, message.length - offset);
            System.arraycopy(message, offset, block, 0, blockLength);
            block[blockLength] = 1;
            // A full block keeps the 1 at index 16, adding 2^128. A shorter block gets its 1 right
            // after the data and zeros after that, which also clears bytes left over from the
            // previous block.
            if (blockLength != 16) {
                blockLength++;
                Arrays.fill(block, blockLength, 17, (byte) 0);
            }
            long m0 = h0 + (readLittleEndianInt(0, block) >> 0 & 0x3ffffffL);
            long m1 = h1 + (readLittleEndianInt(3, block) >> 2 & 0x3ffffffL);
            long m2 = h2 + (readLittleEndianInt(6, block) >> 4 & 0x3ffffffL);
            long m3 = h3 + (readLittleEndianInt(9, block) >> 6 & 0x3ffffffL);
            // block[16] shifted by 24 lands at bit 104 + 24 = 128.
            long m4 = h4 + (readLittleEndianInt(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            // Schoolbook product of h and r, using the 5-multiples for wrapped terms. Each sum
            // stays near 2^58, so it fits in a long.
            long d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)));
            long d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 >> 26);
            long d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 >> 26);
            long d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 >> 26);
            long d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // A carry out of limb 4 is worth 2^130, so it returns to limb 0 multiplied by 5.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            offset += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }

        // Fully carry h, then pick h or h - p depending on the sign of h + 5 - 2^130.
        long t2 = h2 + (h1 >> 26);
        long g2 = t2 & 0x3ffffffL;
        long t3 = h3 + (t2 >> 26);
        long g3 = t3 & 0x3ffffffL;
        long t4 = h4 + (t3 >> 26);
        long g4 = t4 & 0x3ffffffL;
        long t0 = (t4 >> 26) * 5L + h0;
        long g0 = t0 & 0x3ffffffL;
        long g1 = (h1 & 0x3ffffffL) + (t0 >> 26);
        long p0 = g0 + 5L;
        long p1 = g1 + (p0 >> 26);
        long p2 = g2 + (p1 >> 26);
        long p3 = g3 + (p2 >> 26);
        // 67108864 is 2^26, so subtracting it at limb 4 removes 2^130. That makes p = h + 5 -
        // 2^130, and a negative p4 means h is already below 2^130 - 5.
        long p4 = g4 + (p3 >> 26) - 67108864L;
        // mask is all ones when p4 is negative, which keeps g; otherwise p is taken. The choice
        // uses masks, not a branch.
        long mask = p4 >> 63;
        long notMask = ~mask;
        long f1 = g1 & mask | p1 & 0x3ffffffL & notMask;
        long f2 = g2 & mask | p2 & 0x3ffffffL & notMask;
        long f3 = p3 & 0x3ffffffL & notMask | g3 & mask;
        // Repacks the 26-bit limbs into four 32-bit words while adding s. Each word's carry feeds
        // the next, and the last word is masked, so the sum wraps modulo 2^128.
        long w0 = readLittleEndianInt(16, key) + ((g0 & mask | p0 & 0x3ffffffL & notMask | f1 << 26) & 0xffffffffL);
        long w1 = readLittleEndianInt(20, key) + ((f1 >> 6 | f2 << 20) & 0xffffffffL) + (w0 >> 32);
        long w2 = readLittleEndianInt(24, key) + ((f2 >> 12 | f3 << 14) & 0xffffffffL) + (w1 >> 32);
        long w3 = readLittleEndianInt(28, key) + ((f3 >> 18 | (p4 & notMask | g4 & mask) << 8) & 0xffffffffL) + (w2 >> 32) & 0xffffffffL;
        byte[] tag = new byte[16];
        writeLittleEndianInt(tag, 0, w0 & 0xffffffffL);
        writeLittleEndianInt(tag, 4, w1 & 0xffffffffL);
        writeLittleEndianInt(tag, 8, w2 & 0xffffffffL);
        writeLittleEndianInt(tag, 12, w3);
        return tag;
    }

    /**
     * Density is scaled against a 160 dpi baseline, so at 480 dpi one dp is 3 px.
     */
    public static float dpToPx(float dp, Context context) {
        return context.getResources().getDisplayMetrics().densityDpi / 160.0F * dp;
    }

    /**
     * The fixed '.' and ',' symbols keep the output independent of the device locale's separators.
     * At most 12 fraction digits are kept, rounded half-even beyond that.
     */
    public static final String formatDouble(double d) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(',');
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(12);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setGroupingUsed(true);
        String format = decimalFormat.format(d);
        Intrinsics.e(format, "formatter.format(d)");

        return format;
    }

    /**
     * Matching is case-sensitive, and any other category gets the grey placeholder.
     */
    public static int billIconRes(String billCategory) {
        Intrinsics.f(billCategory, "billCategory");
        switch (billCategory) {
            case "ELECTRICITY":
                return R.drawable.ic_electric;
            case "TELECOM":
                return R.drawable.ic_telco;
            case "GAS":
                return R.drawable.ic_gas;
            case "WATER":
                return R.drawable.ic_water;
            default:
                break;
        }
        return R.drawable.image_placeholder_grey;
    }

    /**
     * Halves both dimensions, so a 100 x 40 size gives 50, 20.
     */
    public static final long toCenterOffset(long packedSize) {
        return SizeUtils.pack(PackedSize.width(packedSize) / 2.0f, PackedSize.height(packedSize) / 2.0f);
    }

    /**
     * If the header lookup returns null, String.valueOf gives the text "null" rather than null.
     */
    public static final String traceIdHeader(ApiResponse response) {
        Intrinsics.f(response, "<this>");
        String traceId = String.valueOf(response.raw.request.headers.get("X-B3-TraceId"));
        return traceId;
    }

    /**
     * Always returns null.
     */
    @Override
    public String resolve(String str, String str2) {
        return null;
    }

    @Override
    public Object get() {
        List<?> entries = AppDatabase2.ENTRIES;
        return ((sa_2) pa_2.E.get()).a();
    }

    public static String firebasePerformanceUrl(String projectId, String packageName) {
        String template = "%s/project/%s/performance/app/android:%s";
        String formatted = String.format(template, "https://console.firebase.google.com", projectId, packageName);
        return formatted;
    }

    /**
     * Builds a US pattern of date and time joined by a space, and FULL and LONG share one time
     * pattern. MEDIUM date with SHORT time gives "MMM d, yyyy h:mm a". Any other style throws.
     */
    public static SimpleDateFormat dateTimeFormat(int dateStyle, int timeStyle) {
        String pattern;
        switch (dateStyle) {
            case DateFormat.FULL:
                pattern = "EEEE, MMMM d, yyyy";
                break;
            case DateFormat.LONG:
                pattern = "MMMM d, yyyy";
                break;
            case DateFormat.MEDIUM:
                pattern = "MMM d, yyyy";
                break;
            case DateFormat.SHORT:
                pattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        String pattern2;
        switch (timeStyle) {
            case DateFormat.FULL:
            case DateFormat.LONG:
                pattern2 = "h:mm:ss a z";
                break;
            case DateFormat.MEDIUM:
                pattern2 = "h:mm:ss a";
                break;
            case DateFormat.SHORT:
                pattern2 = "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        String formatPattern = pattern + " " + pattern2;
        return new SimpleDateFormat(formatPattern, Locale.US);
    }

    /**
     * Converts milliseconds to nanoseconds, so 16 ms becomes 16,000,000. Values above about 9.2 ×
     * 10^12 ms overflow a long.
     */
    public static final AnimationValues valueAtTime(AppDatabase appDatabase, long playTimeMillis, AnimationValues initialValue, AnimationValues targetValue, AnimationValues initialVelocity) {
        Intrinsics.f(appDatabase, "<this>");
        Intrinsics.f(initialValue, "start");
        Intrinsics.f(targetValue, "end");
        Intrinsics.f(initialVelocity, "startVelocity");
        return appDatabase.valueAtNanos(playTimeMillis * 1000000L, initialValue, targetValue, initialVelocity);
    }

    /**
     * Reads 4 bytes from pos as an unsigned little-endian value in 0..2^32-1. pos + 3 must lie
     * inside the array.
     */
    public static long readLittleEndianInt(final int pos, final byte[] bytes) {
        int low24 = ((bytes[pos] & 255) | ((bytes[pos + 1] & 255) << 8)) | ((bytes[pos + 2] & 255) << 16);
        return (((bytes[pos + 3] & 255) << 24) | low24) & 0xFFFFFFFFL;
    }

    /**
     * Writes only the low 32 bits of v, least significant byte first.
     */
    public static void writeLittleEndianInt(byte[] bArr, int offset, long v) {
        for (int index = 0; index < 4; ++index) {
            bArr[offset + index] = (byte) ((((0xFFL) & v)));
            v >>= 8;
        }
    }

    public static KhataCustomer toKhataCustomer(LanvonoCustomerDTO dto, String businessId) {
        try {
            Intrinsics.f(dto, "<this>");
            Intrinsics.f(businessId, "businessId");

            // createdAt fills both date fields. It is parsed without a zone, so it is read in the
            // default time zone. A null language becomes ROMAN.
            KhataCustomer khataCustomer = new KhataCustomer(dto.id, businessId, dto.name, dto.mobileNumber, dto.payable, dto.receivable, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(dto.createdAt), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(dto.createdAt), new Date(dto.updatedAt), dto.language == null ? LanguageOption.ROMAN : dto.language, false, dto.serverId, dto.partyType);
            khataCustomer.setStatus(dto.status);
            khataCustomer.setDirty(true);
            khataCustomer.setStatus(dto.status);
            khataCustomer.details = dto.details;
            return khataCustomer;
        } catch (Throwable throwable) {
            // A ParseException from an unparsable createdAt leaves here unchecked.
            throw sneakyThrow(throwable);
        }
    }

    public static Document createPhotoDocument(String noteURL, String customerId) {
        Intrinsics.f(customerId, "customerId");
        Document document = null;
        // An empty noteURL counts as none, and the method then returns null instead of a Document.
        if (!(noteURL.length() > 0)) noteURL = null;

        if (noteURL != null) {
            document = new Document(customerId, null, noteURL, customerId, AttachmentType.CUSTOMER_PHOTO, null);
            document.setDirty(true);

        }
        return document;
    }

    public static final LanvonoCustomerRequestModel toCustomerRequest(CustomerWithKhata khataWithCustomer) {
        String customerRemark;
        String business_name;
        // Server ids are preferred over local ids for both the customer and the khata. A null
        // khata yields the text "null".
        String customerName = (customerRemark = khataWithCustomer.khataCustomer.serverId) == null ? khataWithCustomer.khataCustomer.getId() : customerRemark;
        Khata khata = khataWithCustomer.khata;
        String business_name2 = khata != null && (business_name = khata.serverId) != null ? business_name : String.valueOf(khata != null ? khata.getId() : null);

        String nameEng = khataWithCustomer.khataCustomer.name;
        String mobileNumber = khataWithCustomer.khataCustomer.mobileNumber;
        double mobilePayable = khataWithCustomer.khataCustomer.payable;
        double mobileReceivable = khataWithCustomer.khataCustomer.receivable;
        Status2 isActive = khataWithCustomer.khataCustomer.getStatus();
        Date lastCollectionDate = khataWithCustomer.khataCustomer.lastCollectionDate;

        String lastCollection;
        // When payable exceeds receivable, the epoch (Date 0) is sent regardless of
        // lastCollectionDate, and a null date also falls back to it. Formatting uses the default
        // time zone.
        if (khataWithCustomer.khataCustomer.payable > khataWithCustomer.khataCustomer.receivable) {
            lastCollection = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.s", Locale.US).format(new Date(0));
        } else {
            if (lastCollectionDate != null) {
                lastCollection = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.s", Locale.US).format(lastCollectionDate);
            } else {
                lastCollection = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.s", Locale.US).format(new Date(0));
            }
        }

        LanguageOption languageOption = khataWithCustomer.khataCustomer.language;
        Object document;
        Iterable documents = khataWithCustomer.documents;
        String noteUrl;
        // Only the first CUSTOMER_PHOTO document's note is sent. No documents or no match give a
        // null noteUrl.
        if (documents != null) {
            Iterator iterator = documents.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    document = iterator.next();
                    if (((Document) document).type != AttachmentType.CUSTOMER_PHOTO) {
                        continue;
                    }
                    break;
                } else {
                    document = null;
                    break;
                }
            }
            Document document2 = (Document) document;
            if (document2 != null) {
                noteUrl = document2.note;
            } else {
                noteUrl = null;
            }
        } else {
            noteUrl = null;
        }

        long lastCollectionDateInMillis = khataWithCustomer.khataCustomer.updatedAt.getTime();
        PartyType partyType = khataWithCustomer.khataCustomer.partyType;
        return new LanvonoCustomerRequestModel(customerName, business_name2, nameEng, mobileNumber, mobilePayable, mobileReceivable, isActive,
                lastCollection, languageOption, noteUrl, lastCollectionDateInMillis, partyType);
    }

    // Rethrows checked exceptions (such as date parse failures) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
