/*
 * Downloads an image over HTTP or HTTPS and decodes it with ImageIO. Each failure is raised as a
 * TranslatedIOException that carries a translation key and arguments for display. downloadImage
 * runs a loop: it resolves the host and rejects local-range addresses, sends the request, and on a
 * redirect checks the Location target with validateUrlAllowed before following it.
 * Main.SERVER_CONFIG supplies the timeout, the size cap, the https-only flag and the domain allow
 * list.
 */
package de.maxhenkel.camera;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Handles downloading of images from URLs. Supports url validation, domain allow-listing, size limits, timeouts and https-only.
 */
public class ImageUrlDownloader {

    /**
     * An IOException that carries its own translation key,
     * so that callers can display a translated message.
     */
    public static class TranslatedIOException extends IOException {

        private final String translationKey;
        private final Object[] args;

        public TranslatedIOException(String translationKey, Object... args) {
            // The key is also the exception message, so logs show the key even where nobody
            // translates it.
            super(translationKey);
            this.translationKey = translationKey;
            // Format arguments for the translation, such as the HTTP status for
            // message.url_bad_response. The varargs array is stored directly.
            this.args = args;
        }

        public String getTranslationKey() {
            return translationKey;
        }

        public Object[] getArgs() {
            return args;
        }
    }

    /**
     * With a limit of 5, redirects 0 through 4 are followed. A sixth redirect response finds
     * redirects equal to 5 and fails.
     */
    private static final int MAX_REDIRECTS = 5;

    // Redirects are followed manually so that every target is validated
    private static final HttpClient CLIENT = HttpClient.newBuilder()
            .followRedirects(HttpClient.Redirect.NEVER)
            .build();

    private static boolean isRedirect(int status) {
        // Other 3xx codes, such as 304, leave the loop and then fail the 2xx check with
        // url_bad_response.
        return status == 301 || status == 302 || status == 303 || status == 307 || status == 308;
    }

    private static void validateResolvedAddress(URI uri) throws IOException {
        String host = uri.getHost();
        if (host == null || host.isBlank()) {
            throw new TranslatedIOException("message.url_invalid");
        }
        InetAddress[] addresses;
        try {
            // Every resolved address is checked, and a single disallowed one rejects the whole
            // host. An unresolvable host is reported as a request failure, not as an invalid URL.
            addresses = InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            throw new TranslatedIOException("message.url_request_failed");
        }
        for (InetAddress a : addresses) {
            if (a.isLoopbackAddress() || a.isAnyLocalAddress() || a.isLinkLocalAddress() || a.isSiteLocalAddress() || a.isMulticastAddress()
                    || (a instanceof Inet6Address && (a.getAddress()[0] & 0xfe) == 0xfc)) {
                throw new TranslatedIOException("message.url_host_not_allowed");
            }
        }
    }

    public static BufferedImage downloadImage(String url) throws IOException {
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new TranslatedIOException("message.url_invalid");
        }

        HttpResponse<InputStream> response;
        int redirects = 0;
        while (true) {
            // This runs on every pass, so the first URL and each redirect target are resolved and
            // checked before any request goes to them.
            validateResolvedAddress(uri);

            HttpRequest request = HttpRequest.newBuilder(uri)
                    .timeout(Duration.ofMillis(Main.SERVER_CONFIG.imageUrlTimeoutMs.get()))
                    .GET()
                    .build();

            try {
                response = CLIENT.send(request, HttpResponse.BodyHandlers.ofInputStream());
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers further up the stack still see the
                // interruption.
                Thread.currentThread().interrupt();
                throw new TranslatedIOException("message.url_request_interrupted");
            } catch (Exception e) {
                throw new TranslatedIOException("message.url_request_failed");
            }

            int status = response.statusCode();
            if (!isRedirect(status)) {
                break;
            }

            // The Location header is read before the body is closed. Closing the unused redirect
            // body releases the connection.
            String location = response.headers().firstValue("Location").orElse(null);
            try {
                response.body().close();
            } catch (IOException ignored) {
            }
            if (location == null || redirects >= MAX_REDIRECTS) {
                // A missing Location header, or a redirect past the limit, is reported with the
                // redirect status code.
                throw new TranslatedIOException("message.url_bad_response", status);
            }
            redirects++;

            URI next;
            try {
                // Resolving lets a relative Location such as /img.png become absolute against the
                // current URI.
                next = uri.resolve(location);
            } catch (IllegalArgumentException e) {
                throw new TranslatedIOException("message.url_invalid");
            }
            String nextScheme = next.getScheme();
            // Rejects non-HTTP schemes, and rejects any switch from https to http even when the
            // https-only setting is off.
            if (nextScheme == null
                    || !(nextScheme.equalsIgnoreCase("http") || nextScheme.equalsIgnoreCase("https"))
                    || (uri.getScheme().equalsIgnoreCase("https") && nextScheme.equalsIgnoreCase("http"))) {
                throw new TranslatedIOException("message.url_bad_response", status);
            }
            validateUrlAllowed(next.toString());
            uri = next;
        }

        if (response.statusCode() < 200 || response.statusCode() >= 300) {
            // The body is closed before throwing so that a non-2xx response does not hold the
            // stream open.
            response.body().close();
            throw new TranslatedIOException("message.url_bad_response", response.statusCode());
        }

        // Enforce the size limit while reading
        int max = Main.SERVER_CONFIG.imageUrlMaxDownloadSize.get();
        // The starting buffer is at most 64 KiB and grows as data arrives, so a large limit does
        // not allocate up front.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.min(max, 64 * 1024));
        try (InputStream is = response.body()) {
            byte[] buf = new byte[8192];
            int total = 0;
            int read;
            while ((read = is.read(buf)) >= 0) {
                // A zero-length read adds nothing, so it is skipped.
                if (read == 0) {
                    continue;
                }
                total += read;
                // The total is checked before writing, so the buffer never holds more than max
                // bytes. For example, with max 10000, two 8192-byte reads give a total of 16384
                // and throw on the second chunk.
                if (total > max) {
                    throw new TranslatedIOException("message.url_too_large");
                }
                baos.write(buf, 0, read);
            }
        }

        byte[] data = baos.toByteArray();
        // ImageIO.read returns null when no installed reader recognizes the bytes.
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(data));
        if (img == null) {
            throw new TranslatedIOException("message.url_unsupported_format");
        }
        return img;
    }

    public static void validateUrlAllowed(String url) throws IOException {
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new TranslatedIOException("message.url_invalid");
        }

        String scheme = uri.getScheme();
        // A relative string such as img.png has no scheme.
        if (scheme == null) {
            throw new TranslatedIOException("message.url_invalid");
        }

        // Only allow https if configured
        if (Main.SERVER_CONFIG.imageUrlHttpsOnly.get() && !scheme.equalsIgnoreCase("https")) {
            throw new TranslatedIOException("message.url_https_only");
        }

        String host = uri.getHost();
        // getHost is null for URIs without a parseable server authority, such as mailto: links.
        if (host == null || host.isBlank()) {
            throw new TranslatedIOException("message.url_invalid");
        }
        // Normalize to ASCII before matching
        host = IDN.toASCII(host.toLowerCase());

        // Block localhost and .local
        if (host.equals("localhost") || host.endsWith(".local")) {
            throw new TranslatedIOException("message.url_host_not_allowed");
        }
        // Block IP literals
        if (host.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") || host.contains(":")) {
            throw new TranslatedIOException("message.url_host_not_allowed");
        }

        List<? extends String> allowed = Main.SERVER_CONFIG.imageUrlAllowedDomains.get();
        // A null or empty list allows every host that passed the checks above.
        if (allowed != null && !allowed.isEmpty()) {
            boolean ok = false;
            for (String domain : allowed) {
                if (domain == null) {
                    continue;
                }
                String d = IDN.toASCII(domain.trim().toLowerCase());
                // The dot prefix means an entry of example.com admits cdn.example.com but not
                // badexample.com. Entries that are blank after trimming never match.
                if (!d.isEmpty() && (host.equals(d) || host.endsWith("." + d))) {
                    ok = true;
                    break;
                }
            }
            if (!ok) {
                throw new TranslatedIOException("message.url_host_not_allowed");
            }
        }
    }

}
