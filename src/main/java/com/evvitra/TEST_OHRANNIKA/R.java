package com.evvitra.TEST_OHRANNIKA;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int colorAccent = 2131034160;
        public static int colorPrimary = 2131034161;
        public static int colorPrimaryDark = 2131034162;
        public static int purple_700 = 2131034935;
        public static int teal_200 = 2131034948;
        public static int teal_700 = 2131034949;
        public static int white = 2131034952;

        private color() {
        }
    }

    public static final class drawable {
        public static int bad = 2131165306;
        public static int cross_no = 2131165335;
        public static int good = 2131165356;
        public static int ic_launcher_background = 2131165370;
        public static int ic_launcher_foreground = 2131165371;
        public static int ico = 2131165381;
        public static int ico1 = 2131165382;
        public static int like_yes = 2131165384;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner_ad_view = 2131296355;
        public static int btnActTwo = 2131296372;
        public static int button = 2131296373;
        public static int button10 = 2131296374;
        public static int button2 = 2131296375;
        public static int button3 = 2131296376;
        public static int button4 = 2131296377;
        public static int button5 = 2131296378;
        public static int button6 = 2131296379;
        public static int button7 = 2131296380;
        public static int button8 = 2131296381;
        public static int constraintLayout = 2131296410;
        public static int imageView2 = 2131296539;
        public static int imageView3 = 2131296540;
        public static int item1 = 2131296555;
        public static int item2 = 2131296556;
        public static int item3 = 2131296557;
        public static int item4 = 2131296558;
        public static int item5 = 2131296559;
        public static int item6 = 2131296560;
        public static int rvAnimals = 2131296742;
        public static int rvAnimals1 = 2131296743;
        public static int settings_container = 2131296769;
        public static int textView1 = 2131296837;
        public static int textView2 = 2131296838;
        public static int textView4 = 2131296839;
        public static int textView5 = 2131296840;
        public static int tvAnimalName = 2131296876;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492893;
        public static int activity_my_settings = 2131492894;
        public static int activity_otvet = 2131492895;
        public static int activity_pril = 2131492896;
        public static int activity_result = 2131492897;
        public static int activity_start = 2131492898;
        public static int activity_vopros = 2131492899;
        public static int recyclerview_row = 2131493023;

        private layout() {
        }
    }

    public static final class menu {
        public static int main = 2131623936;
        public static int menu = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886113;
        public static int image_desc = 2131886173;
        public static int item1 = 2131886178;
        public static int item2 = 2131886179;
        public static int item3 = 2131886180;
        public static int item4 = 2131886181;
        public static int item5 = 2131886182;
        public static int item6 = 2131886183;
        public static int noTest = 2131886323;
        public static int ocenka = 2131886327;
        public static int pril_men = 2131886335;
        public static int sett = 2131886344;
        public static int showOtvet = 2131886345;
        public static int start_1 = 2131886348;
        public static int start_2 = 2131886349;
        public static int start_3 = 2131886350;
        public static int start_test = 2131886351;
        public static int start_test_desc = 2131886352;
        public static int textview = 2131886357;
        public static int this_is_activity_two = 2131886358;
        public static int vopros = 2131886362;
        public static int vozvrTest = 2131886363;
        public static int vozvrVopros = 2131886364;
        public static int yesTest = 2131886373;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951627;
        public static int VoprosTheme4 = 2131952423;

        private style() {
        }
    }

    public static final class xml {
        public static int preferences = 2132082689;

        private xml() {
        }
    }
}
