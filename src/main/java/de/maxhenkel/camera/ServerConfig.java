/*
 * Declares the server's limits for fetching images from URLs and keeps the value handles, which
 * the test changes at runtime with set to steer the URL checks.
 */
package de.maxhenkel.camera;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ServerConfig {

    public final ModConfigSpec.IntValue imageUrlTimeoutMs;
    public final ModConfigSpec.IntValue imageUrlMaxDownloadSize;
    public final ModConfigSpec.BooleanValue imageUrlHttpsOnly;
    public final ModConfigSpec.ConfigValue<List<? extends String>> imageUrlAllowedDomains;

    public ServerConfig(ModConfigSpec.Builder builder) {
        imageUrlTimeoutMs = builder
                .comment("Image download timeout, in milliseconds")
                .defineInRange("image_url.timeout_ms", 10_000, 1_000, 60_000);
        imageUrlMaxDownloadSize = builder
                .comment("Largest image to download, in bytes")
                .defineInRange("image_url.max_download_size", 4 * 1024 * 1024, 1024, 64 * 1024 * 1024);
        imageUrlHttpsOnly = builder
                .comment("Image URLs must use https")
                .define("image_url.https_only", true);
        imageUrlAllowedDomains = builder
                .comment("Domains to download images from, with their subdomains; empty allows every public host")
                .defineListAllowEmpty("image_url.allowed_domains", List.of(), () -> "", domain -> domain instanceof String);
    }

}
