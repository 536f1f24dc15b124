package br.dorvovio;

public final class R {
    private R() {}

    public static final class array {
        public static final int colunas = 2130903040;
        public static final int gemeas = 2130903041;
        public static final int linhas = 2130903042;

        private array() {}
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int purple_200 = 2131100234;
        public static final int purple_500 = 2131100235;
        public static final int purple_700 = 2131100236;
        public static final int teal_200 = 2131100250;
        public static final int teal_700 = 2131100251;
        public static final int white = 2131100257;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_launcher = 2131230846;
        public static final int ic_launcher_background = 2131230847;
        public static final int ic_launcher_foreground = 2131230848;

        private drawable() {}
    }

    public static final class id {
        public static final int TextView06 = 2131296270;
        public static final int TextView09 = 2131296271;
        public static final int action_settings = 2131296325;
        public static final int adView = 2131296329;
        public static final int btn = 2131296366;
        public static final int btnGravar = 2131296367;
        public static final int grid = 2131296469;
        public static final int layout = 2131296501;
        public static final int numeros = 2131296589;
        public static final int spinnerGemeas = 2131296665;
        public static final int spinnerLinhas = 2131296666;
        public static final int spinnerPar = 2131296667;
        public static final int tableRow1 = 2131296690;
        public static final int test = 2131296704;
        public static final int textGemeas = 2131296712;
        public static final int textView = 2131296717;
        public static final int textView4 = 2131296718;

        private id() {}
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361801;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_apostas = 2131492892;
        public static final int activity_main = 2131492893;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_main = 2131558402;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_action = 2131623936;
        public static final int ic_launcher = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {}
    }

    public static final class string {
        public static final int action_settings = 2131755035;
        public static final int app_name = 2131755037;
        public static final int banner_ad_unit_id = 2131755039;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 2131820552;
        public static final int Theme_GeradorLotomania = 2131821045;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {}
    }
}
