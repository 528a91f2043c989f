// Rewrites an AAR/JAR built on the old support library to AndroidX (android.support.* -> androidx.*)
// with jetifier-processor. Run by build/android-res.sh as a single-file program:
//   java -cp <jetifier-processor classpath> build/Jetify.java in.aar out.aar
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        // Exactly two paths are accepted, the input archive then the output; any other count stops
        // before jetifier loads its config.
        if (args.length != 2) throw new IllegalArgumentException("usage: Jetify in.aar out.aar");
        // The default config carries the built-in support-library-to-AndroidX mapping the rewrite
        // applies.
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // not reversed, not the support library itself, fall back for unknown types, no ambiguous
        // packages, strip signatures (rewritten classes break them), no data binding version
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
        File in = new File(args[0]), out = new File(args[1]);
        // copy the library even if nothing needed rewriting; don't skip it for androidx references
        processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
        System.out.println("jetified " + in.getName());
    }
}
