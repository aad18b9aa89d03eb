package com.dormevan.ccy.utils.net;

import org.junit.Test;

public class RxUtilTest {

    @Test
    public void createDataDeliversTheOneItemAndCompletes() {
        RxUtil.createData("第1关").test()
                .assertValues("第1关")
                .assertNoErrors()
                .assertComplete();
    }
}
