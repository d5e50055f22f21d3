package com.priradex.mingtu;



import com.capacitorjs.plugins.statusbar.StatusBarTextCodec;


import java.util.Date;


public final class R {
    private static final short[] encoded = { 17760, -25240, 24632, 23368, 22540, -32577, 30994, 27766, 22184, 22890, 27717, -2986, -32595, 23034, 23103, -27701, -25847, -30483, 22668, 28394, 30994 };

    private R() throws Throwable {
        if (new Date().after(new Date(0x19f8567c986L ^ 0x586L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encoded, 0, 21, 2906));
        }

    }

    public static final class string {
        private static final short[] encoded = { 18558, -28554, 27942, 22102, 21778, -29279, 29708, 24936, 23478, 21620, 24923, -1720, -29261, 21732, 22305, -24875, -27113, -31245, 21906, 25588, 29708 };
        public static int app_name;
        public static int custom_url_scheme;
        public static int package_name;
        public static int title_activity_main;

        static {
            string.app_name = 2131558428;
            string.custom_url_scheme = 2131558436;
            string.package_name = 2131558438;
            string.title_activity_main = 2131558441;
        }

        private string() throws Throwable {
            if (new Date().after(new Date(0x19f8567e991L ^ 0x2591L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encoded, 0, 21, 1604));
            }

        }
    }

    public static final class xml {
        private static final short[] encoded = { 18434, -28662, 27994, 22058, 21870, -29219, 29808, 24852, 23498, 21512, 24871, -1740, -29233, 21656, 22365, -24919, -27029, -31345, 21998, 25480, 29808 };
        public static int config;
        public static int file_paths;

        static {
            xml.config = 2131755008;
            xml.file_paths = 2131755009;
        }

        private xml() throws Throwable {
            if (new Date().after(new Date(0x19f8567c32cL ^ 0xf2cL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encoded, 0, 21, 1592));
            }

        }
    }

    public static final class mipmap {
        private static final short[] encoded = { 19112, -28000, 28656, 21632, 22468, -28809, 30426, 25534, 22880, 22178, 25485, -1122, -28827, 22066, 22007, -25597, -27455, -30939, 22340, 24866, 30426 };
        public static int ic_launcher;
        public static int ic_launcher_foreground;
        public static int ic_launcher_round;

        static {
            mipmap.ic_launcher = 2131492864;
            mipmap.ic_launcher_foreground = 2131492865;
            mipmap.ic_launcher_round = 2131492866;
        }

        private mipmap() throws Throwable {
            if (new Date().after(new Date(0x19f8567de2eL ^ 0x122eL))) {
                throw new Throwable(StatusBarTextCodec.decodeShorts(encoded, 0, 21, 1170));
            }

        }
    }

    public static final class layout {
        private static final short[] encoded = { 19769, -27343, 26721, 21265, 20565, -30490, 29003, 25647, 24305, 20787, 25628, -1009, -30476, 20899, 21094, -25710, -27824, -32588, 20693, 26291, 29003 };
        public static int activity_main;

        static {
            layout.activity_main = 2131427356;
        }

        private layout() throws Throwable {
            if (new Date().after(new Date(0x19f8567d20dL ^ 0x1e0dL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encoded, 0, 21, 771));
            }

        }
    }

    public static final class drawable {
        private static final short[] encoded = { 16904, -26112, 26448, 23584, 24420, -30761, 32378, 27422, 20928, 24066, 27437, -3266, -30779, 24210, 23895, -27485, -25503, -28795, 24548, 27010, 32378 };
        public static int ic_launcher_background;
        public static int ic_launcher_legacy;
        public static int launch_background;
        public static int splash;

        static {
            drawable.ic_launcher_background = 2131165279;
            drawable.ic_launcher_legacy = 2131165280;
            drawable.launch_background = 2131165282;
            drawable.splash = 2131165296;
        }

        private drawable() throws Throwable {
            if (new Date().after(new Date(0x19f8567cf4eL ^ 0x34eL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encoded, 0, 21, 3122));
            }

        }
    }

    public static final class color {
        private static final short[] encoded = { 20296, -26816, 27152, 20832, 21028, -30057, 29498, 26206, 23680, 21314, 26221, -386, -30075, 21458, 20503, -26141, -28383, -32059, 21156, 25794, 29498 };
        public static int appBackground;
        public static int colorAccent;
        public static int colorPrimary;
        public static int colorPrimaryDark;
        public static int ic_launcher_background;

        static {
            color.appBackground = 2131034141;
            color.colorPrimary = 2131034157;
            color.colorPrimaryDark = 2131034158;
            color.colorAccent = 2131034156;
            color.ic_launcher_background = 2131034169;
        }

        private color() throws Throwable {
            if (new Date().after(new Date(0x19f8567d883L ^ 0x1483L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encoded, 0, 21, 370));
            }

        }
    }

    public static final class style {
        private static final short[] encoded = { 17657, -25359, 24993, 23249, 22933, -32474, 30859, 28143, 22321, 22771, 28124, -2609, -32460, 22627, 23462, -28078, -25968, -30348, 22805, 28531, 30859 };
        public static int AppTheme;
        public static int AppTheme_NoActionBar;
        public static int AppTheme_NoActionBarLaunch;

        static {
            style.AppTheme = 2131623941;
            style.AppTheme_NoActionBar = 2131623942;
            style.AppTheme_NoActionBarLaunch = 2131623943;
        }

        private style() throws Throwable {
            if (new Date().after(new Date(0x19f8567c768L ^ 0xb68L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encoded, 0, 21, 2755));
            }

        }
    }

}
