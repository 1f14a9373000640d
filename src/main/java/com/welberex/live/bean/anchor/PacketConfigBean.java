/*
 * Holds the red-packet settings from a status, message and data response: amount and count limits,
 * defaults and countdown values, all as strings. RedPacketConfigBean adds getters that parse five
 * of those strings to float or int on first call and cache the result in a field that starts at
 * -1. A failed parse prints the stack trace and leaves -1, which the caller gets back and which
 * makes the next call try again.
 */
package com.welberex.live.bean.anchor;

public class PacketConfigBean {

    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus( int status ) {
        this.status = status;
    }

    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg( String msg ) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData( DataBean data ) {
        this.data = data;
    }

    public static class DataBean {

        private RedPacketConfigBean red_packet_config;

        public RedPacketConfigBean getRed_packet_config() {
            return red_packet_config;
        }

        public void setRed_packet_config( RedPacketConfigBean red_packet_config ) {
            this.red_packet_config = red_packet_config;
        }

        public static class RedPacketConfigBean {

            /**
             * instant_red_packet, countdown_red_bag and count_down have no parsed form here;
             * callers read the strings directly.
             */
            private String instant_red_packet;

            public String getInstant_red_packet() {
                return instant_red_packet;
            }

            public void setInstant_red_packet( String instant_red_packet ) {
                this.instant_red_packet = instant_red_packet;
            }

            public String getCountdown_red_bag() {
                return countdown_red_bag;
            }

            public void setCountdown_red_bag( String countdown_red_bag ) {
                this.countdown_red_bag = countdown_red_bag;
            }

            private String countdown_red_bag;

            private String min_envelopes;
            private String max_envelopes;

            public String getDefault_num() {
                return default_num;
            }

            public void setDefault_num( String default_num ) {
                this.default_num = default_num;
            }

            public String getDefault_price() {
                return default_price;
            }

            public void setDefault_price( String default_price ) {
                this.default_price = default_price;
            }

            private String default_price;

            /**
             * Cache for default_price, filled by getFloatDefaultAmount; it follows the same -1
             * rule as the fields further down.
             */
            private float floatAmount = -1f;

            public String getMin_envelopes() {
                return min_envelopes;
            }

            public void setMin_envelopes( String min_envelopes ) {
                this.min_envelopes = min_envelopes;
            }

            public String getMax_envelopes() {
                return max_envelopes;
            }

            public void setMax_envelopes( String max_envelopes ) {
                this.max_envelopes = max_envelopes;
            }

            public String getCount_down() {
                return count_down;
            }

            public void setCount_down( String count_down ) {
                this.count_down = count_down;
            }

            private String default_num;

            private String count_down;

            public String getMin_price() {
                return min_price;
            }

            public void setMin_price( String min_price ) {
                this.min_price = min_price;
            }

            private String min_price;

            // -1 marks a value that has not been parsed yet
            private float floatMin = -1f;
            private float floatMax = -1f;
            private float floatMinEvery = -1f;

            private int intNum = -1;

            /**
             * Parses min_envelopes once; for example "0.5" gives 0.5f, which later calls return
             * without parsing even if setMin_envelopes is called again, since nothing resets the
             * cache.
             */
            public float getFloatMin() {
                if ( floatMin == -1 ) {
                    try {
                        // A null string throws NullPointerException and text like "abc" throws
                        // NumberFormatException; both are caught, so floatMin stays -1.
                        floatMin = Float.parseFloat( min_envelopes );
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }
                }

                return floatMin;

            }

            public float getFloatMax() {

                // Same pattern for max_envelopes; a string that really parses to -1 is parsed
                // again on every call, since it equals the marker.
                if ( floatMax == -1 ) {
                    try {
                        floatMax = Float.parseFloat( max_envelopes );
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }
                }

                return floatMax;

            }

            /**
             * Reads default_price into floatAmount; until a parse succeeds this returns -1, which
             * cannot be told apart from a price of -1.
             */
            public float getFloatDefaultAmount() {

                if ( floatAmount == -1 ) {
                    try {
                        floatAmount = Float.parseFloat( default_price );
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }
                }

                return floatAmount;

            }

            public float getFloatMinEvery() {

                // Compares against -1f where the others use -1; both forms test the same float
                // value.
                if ( floatMinEvery == -1f ) {
                    try {
                        floatMinEvery = Float.parseFloat( min_price );
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }
                }

                return floatMinEvery;

            }

            /**
             * Integer.parseInt rejects decimals, so a default_num of "5" gives 5 but "5.0" fails
             * and leaves -1.
             */
            public int getIntNum() {

                if ( intNum == -1 ) {
                    try {
                        // A null default_num throws NumberFormatException here, which the catch
                        // also absorbs.
                        intNum = Integer.parseInt( default_num );
                    } catch ( Exception e ) {
                        e.printStackTrace();
                    }
                }

                return intNum;

            }


        }
    }
}
