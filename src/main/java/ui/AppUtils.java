/*
 * Static helpers that convert screen units, format numbers and dates, pick bill icons, read a
 * tracing header and build a console URL. They also map between the customer DTO, Room entities
 * and the customer request model. toKhataCustomer builds a local KhataCustomer from a
 * LanvonoCustomerDTO, and createPhotoDocument builds its CUSTOMER_PHOTO attachment.
 * toCustomerRequest goes the other way, from a CustomerWithKhata back to a
 * LanvonoCustomerRequestModel. None of the methods hold state, so they can be called in any order.
 */
package ui;

import android.content.Context;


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
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.khata.entity.PartyType;
import app.model.AttachmentType;
import app.model.Status;
import app.khata.language.LanguageOption;

public final class AppUtils {

    public static float dpToPx(float dp, Context context) {
        // Scales by the density relative to the 160 dpi baseline, so 10 dp on a 480 dpi screen
        // gives 480 / 160 * 10 = 30 px.
        return context.getResources().getDisplayMetrics().densityDpi / 160.0F * dp;
    }

    public static final String formatDouble(double d) {
        // Fixing US symbols and separators keeps the output the same on every device locale.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(',');
        DecimalFormat decimalFormat = new DecimalFormat();
        // Up to 12 fraction digits are kept, so small fractional values are not rounded to three
        // places.
        decimalFormat.setMaximumFractionDigits(12);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setGroupingUsed(true);
        String format = decimalFormat.format(d);
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(d)");

        return format;
    }

    public static int billIconRes(String billCategory) {
        Intrinsics.checkNotNullParameter(billCategory, "billCategory");
        // The category must match one of the four upper-case names exactly. Any other value,
        // including a lower-case one, falls through to the grey placeholder.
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

    public static final String traceIdHeader(Response<?> response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // If the request has no such header, header returns null and String.valueOf turns it into
        // the text "null" rather than returning null.
        return String.valueOf(response.raw().request().header("X-B3-TraceId"));
    }

    public static String firebasePerformanceUrl(String projectId, String packageName) {
        String template = "%s/project/%s/performance/app/android:%s";
        // The project id and package name are inserted in that order after the console base
        // address.
        return String.format(template, "https://console.firebase.google.com", projectId, packageName);
    }

    public static SimpleDateFormat dateTimeFormat(int dateStyle, int timeStyle) {
        String pattern;
        // Each DateFormat style constant maps to a fixed US pattern. For example, MEDIUM with a
        // SHORT time style gives "MMM d, yyyy h:mm a". An unknown style throws instead of falling
        // back.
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
            // FULL and LONG share one time pattern, the only one that adds a zone.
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

    public static KhataCustomer toKhataCustomer(LanvonoCustomerDTO dto, String businessId) {
        try {
            Intrinsics.checkNotNullParameter(dto, "<this>");
            Intrinsics.checkNotNullParameter(businessId, "businessId");

            // The collection date string must match the pattern without milliseconds. Otherwise
            // parse throws ParseException, which sneakyThrow rethrows unchecked. lastUpdated is
            // epoch milliseconds, and a missing locale defaults to ROMAN.
            KhataCustomer khataCustomer = new KhataCustomer(dto.getLanvonoId(), businessId, dto.getName(), dto.getPhoneNumber(), dto.getAmountPayable(), dto.getAmountReceivable(), dto.getCollectionDate() == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(dto.getCollectionDate()), dto.getCollectionDate() == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(dto.getCollectionDate()), new Date(dto.getLastUpdated()), dto.getLocale() == null ? LanguageOption.ROMAN : dto.getLocale(), false, dto.getId(), dto.getCustomerType());
            khataCustomer.setStatus(dto.getStatus());
            // The entity is flagged as synced because it is built straight from DTO data.
            khataCustomer.setSyncStatus(true);
            khataCustomer.setStatus(dto.getStatus());
            return khataCustomer;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static Document createPhotoDocument(String noteURL, String customerId) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Document document = null;
        // An empty URL is treated like none, so no Document is created and null is returned.
        if (!(noteURL.length() > 0)) noteURL = null;

        if (noteURL != null) {
            // The customer id is passed both as the first argument and as the owner.
            document = new Document(customerId, null, noteURL, customerId, AttachmentType.CUSTOMER_PHOTO, null);
            document.setSyncStatus(true);

        }
        return document;
    }

    public static final LanvonoCustomerRequestModel toCustomerRequest(CustomerWithKhata khataWithCustomer) {
        String customerRemark;
        String business_name;
        // The externalId is used when present; otherwise the local customer id is sent.
        String customerName = (customerRemark = khataWithCustomer.getKhataCustomer().externalId) == null ? khataWithCustomer.getKhataCustomer().getId() : customerRemark;
        Khata khata = khataWithCustomer.getKhata();
        // When the khata or its id is null, this yields the text "null" rather than null.
        String business_name2 = khata != null && (business_name = khata.getId()) != null ? business_name : String.valueOf(khata != null ? khata.getId() : null);

        String nameEng = khataWithCustomer.getKhataCustomer().name;
        String mobileNumber = khataWithCustomer.getKhataCustomer().phone;
        double mobilePayable = khataWithCustomer.getKhataCustomer().amountPayable;
        double mobileReceivable = khataWithCustomer.getKhataCustomer().amountReceivable;
        Status isActive = khataWithCustomer.getKhataCustomer().getStatus();
        Date lastCollectionDate = khataWithCustomer.getKhataCustomer().unSyncedCollectionDate;

        String lastCollection;
        // When the payable amount exceeds the receivable amount, the collection date is sent as
        // the epoch. For example, payable 500 and receivable 200 gives the 1970-01-01 timestamp.
        // With no unsynced date the result is the same.
        if (khataWithCustomer.getKhataCustomer().amountPayable > khataWithCustomer.getKhataCustomer().amountReceivable) {
            // This pattern includes milliseconds, unlike the one toKhataCustomer parses.
            lastCollection = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date(0));
        } else {
            if (lastCollectionDate != null) {
                lastCollection = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(lastCollectionDate);
            } else {
                lastCollection = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date(0));
            }
        }

        LanguageOption languageOption = khataWithCustomer.getKhataCustomer().locale;
        Object document;
        Iterable documents = khataWithCustomer.getDocuments();
        String noteUrl;
        if (documents != null) {
            Iterator iterator = documents.iterator();
            // The loop stops at the first CUSTOMER_PHOTO document, so only that document's note
            // becomes noteUrl. If none matches, document ends as null.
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

        // Despite the variable name, this sends the entity's updatedAt time, not a collection
        // date.
        long lastCollectionDateInMillis = khataWithCustomer.getKhataCustomer().getUpdatedAt().getTime();
        PartyType partyType = khataWithCustomer.getKhataCustomer().type;
        return new LanvonoCustomerRequestModel(customerName, business_name2, nameEng, mobileNumber, mobilePayable, mobileReceivable, isActive,
                lastCollection, languageOption, noteUrl, lastCollectionDateInMillis, partyType);
    }

    // Rethrows checked exceptions (such as date parse failures) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable escapes unchanged. The RuntimeException
        // return type lets callers write "throw sneakyThrow(t)" to satisfy the compiler.
        throw (T) thrown;
    }
}
