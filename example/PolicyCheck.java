/*
 * Runs one license policy from the command line. The root element's type attribute picks an
 * expiration or maintenance-expiration policy, which is printed as text and as XML and then
 * validated against the given today and build dates. Exit status is 2 for bad arguments or an
 * unknown type, 1 when validation throws LicensePolicyException, and 0 otherwise.
 */
import com.k15t.vsl.base.exception.LicensePolicyException;
import com.k15t.vsl.base.model.Constants;
import com.k15t.vsl.base.model.LicensedProductInfo;
import com.k15t.vsl.base.model.Policy;
import com.k15t.vsl.base.model.ValidationContext;
import com.k15t.vsl.base.model.policies.ExpirationPolicy;
import com.k15t.vsl.base.model.policies.MaintenanceExpirationPolicy;

import java.io.File;
import java.util.Arrays;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.joda.time.DateTime;

/**
 * Example caller: validates the policy in an XML file against today and the product's build date.
 */
public class PolicyCheck {

    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: PolicyCheck <policy.xml> <today yyyy-MM-dd> <build-date yyyy-MM-dd>");
            System.exit(2);
        }
        Element policyEl = new SAXReader().read(new File(args[0])).getRootElement();
        String type = policyEl.attributeValue("type");
        Policy policy;
        if (ExpirationPolicy.KEY.equals(type)) {
            policy = new ExpirationPolicy(policyEl);
        } else if (MaintenanceExpirationPolicy.KEY.equals(type)) {
            policy = new MaintenanceExpirationPolicy(policyEl);
        } else {
            System.out.println("unknown policy type: " + type);
            System.exit(2);
            // The compiler does not know that System.exit never returns, so this return is what
            // lets it treat policy as definitely assigned below.
            return;
        }
        DateTime today = Constants.DATE_FORMATTER.parseDateTime(args[1]);
        DateTime buildDate = Constants.DATE_FORMATTER.parseDateTime(args[2]);

        System.out.println(policy);
        System.out.println(policy.toElement().asXML());
        try {
            policy.validate(new ValidationContext(today), null, LicensedProductInfo.of("example", buildDate));
            System.out.println("valid");
        } catch (LicensePolicyException e) {
            // An exception built from a cause has a null key and empty arguments, so in that case
            // this prints "null []" after the message.
            System.out.println("invalid: " + e.getMessage() + " " + e.getI18nKey() + " " + Arrays.toString(e.getI18nArgs()));
            System.exit(1);
        }
    }
}
