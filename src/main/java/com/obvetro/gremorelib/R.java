package com.obvetro.gremorelib;

/**
 * 保证R为公共库内部生成，否则无法保证广告位normal对应值
 */
public final class R {
    private R() {
    }
    public static final class string {
        public static final int adspark_app_id = 0x7f10002d;
        public static final int adspark_app_key = 0x7f10002e;
        public static final int banner_code_id = 0x7f100032;
        public static final int draw_code_id = 0x7f10003e;
        public static final int gremore_app_id = 0x7f100043;
        public static final int interstitial_code_2_id = 0x7f100049;
        public static final int interstitial_code_id = 0x7f10004a;
        public static final int native_code_2_id = 0x7f1000c1;
        public static final int native_code_id = 0x7f1000c2;
        public static final int reward_code_id = 0x7f1000d1;
        public static final int splash_code_2_id = 0x7f1000d3;
        public static final int splash_code_id = 0x7f1000d4;

        private string() {}
    }
    public static final class xml {
        public static final int bd_file_paths = 0x7f130001;
        public static final int file_paths = 0x7f130003;
        public static final int gdt_file_path = 0x7f130004;
        public static final int mb_provider_paths = 0x7f130006;
        public static final int network_config = 0x7f130007;
        public static final int pangle_file_paths = 0x7f130008;
        public static final int sigmob_provider_paths = 0x7f130009;

        private xml() {}
    }
}
