/*
 * Turns a tap on a child row of an expandable list into a form opening on the landing_EntranceExam
 * screen. onChildClick asks the adapter for the tapped child's text, matches it exactly against
 * known exam labels, and passes exam.openForm a group string and an exam key. The polytechnic
 * entry instead starts the ent_Polytechnic activity. The listener keeps no state beyond the screen
 * and adapter given at construction, and every path reports the click as handled.
 */
package app.landing.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import in.milador.fillformonline.LandingPage.landing_EntranceExam;
import in.milador.fillformonline.ent_Polytechnic;

import java.util.Objects;

/**
 * Matching depends on the adapter returning exactly these strings, so a label edited in the
 * adapter without editing its case here leaves that row doing nothing when tapped.
 */
public final class EntranceExamChildClickListener implements ExpandableListView.OnChildClickListener {
    /**
     * Receives each openForm call and serves as the Context that launches the polytechnic
     * activity.
     */
    public final landing_EntranceExam exam;
    /**
     * Source of the child text; the group and child positions only find the tapped row if this is
     * the adapter the list view actually shows.
     */
    public final ExpandableListAdapter adapter;

    /**
     * Neither reference is checked for null here, so a null adapter fails only on the first tap.
     */
    public EntranceExamChildClickListener(landing_EntranceExam exam, ExpandableListAdapter adapter) {
        this.exam = exam;
        this.adapter = adapter;
    }


    /**
     * Looks up the child by group and child position, then switches on its text. A String switch
     * compares with equals, so letter case, spacing and the embedded newlines must all match. For
     * example, a row reading JEE-Main calls openForm with 12th Standard and JEE-Main. The result
     * is always true, which tells the list view the click was consumed.
     */
    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // The cast assumes the adapter stores String children; any other child type throws
        // ClassCastException here.
        String child = (String) adapter.getChild(groupPosition, childPosition);
        // A null child would make the String switch throw anyway; requireNonNull raises the
        // NullPointerException explicitly at this point.
        switch (Objects.requireNonNull(child)) {
            // The olympiads and school-level tests from here through the SZO case all use the 10th
            // Standard group. The second argument is a key distinct from the displayed label, such
            // as EOE_Olympiad.
            case "Olympiad - EOE\nEnglish Olympiad Exam":

                exam.openForm("10th Standard", "EOE_Olympiad");
                return true;
            case "GeoGenius":

                exam.openForm("10th Standard", "GeoGenius");
                return true;
            case "Olympiad - IMO\nInternational Maths Olympiad":

                exam.openForm("10th Standard", "IMO_Olympiad");
                return true;
            case "Olympiad - INO\nIndian National Olympiad":

                exam.openForm("10th Standard", "INO_Olympiad");
                return true;
            case "Olympiad - IESO\nInternational Earth Science Olympiad":

                exam.openForm("10th Standard", "IESO_Olympiad");
                return true;
            case "Olympiad - IEO\nInternational English Olympiad":

                exam.openForm("10th Standard", "IEO_Olympiad");
                return true;
            case "ASSET\nAssessment of Scholastic Skills through Educational Testing":

                exam.openForm("10th Standard", "ASSET");
                return true;
            case "Olympiad - INMO\nIndian National Math Olympiad":

                exam.openForm("10th Standard", "INMO_Olympiad");
                return true;

            case "NTSE\nNational Talent Search Exam":

                exam.openForm("10th Standard", "NTSE");
                return true;
            case "NLSTSE/NSTSE\nNational Level Science Talent Search Examination":

                exam.openForm("10th Standard", "NLSTSE_NSTSE");
                return true;
            case "NSE (NSEC|NSEP|NSEA|NSEB)\nNational Standerd Exam Chemistry | Physics | Astronomy | Biology":

                exam.openForm("10th Standard", "NSE");
                return true;
            case "JNVST\nJawahar Navodaya Vidyalaya Selection Test (6th to 12th":

                exam.openForm("10th Standard", "JNVST");
                return true;
            case "Olympiad - NBO\nNational BioTechnology Olympiad":

                exam.openForm("10th Standard", "NBO_Olympiad");
                return true;
            case "Olympiad - NCO(Cyber)\nNational Cyber Olympiad":

                exam.openForm("10th Standard", "NCO_Olympiad");
                return true;
            case "Olympiad - NSO(Science)\nNational Science Olympiad":

                exam.openForm("10th Standard", "NSO_Olympiad");
                return true;
            case "Olympiad - RMO\nRegional Maths Olympiad":

                exam.openForm("10th Standard", "RMO_Olympiad");
                return true;
            case "Olympiad - SOF\nScience Olympiad Foundation":

                exam.openForm("10th Standard", "SOF_Olympiad");
                return true;
            case "Olympiad - SZO\nSilverZone Olympiad":

                exam.openForm("10th Standard", "SZO_Olympiad");
                return true;
            // From here the engineering, medical, law, design and defence entries use the 12th
            // Standard group, with a few exceptions below.
            case "JEE-Advanced":

                exam.openForm("12th Standard", "JEE-Advanced");
                return true;
            case "JEE-Main":

                exam.openForm("12th Standard", "JEE-Main");
                return true;
            case "JIPMER-MBBS\nJawaharlal Institute of Postgraduate Medical Education and Research, Puducherry":

                exam.openForm("12th Standard", "JIPMER-MBBS");
                return true;
            case "NEET-UG\nNational Eligibility-cum-Entrance Exam for Under Graduate":

                exam.openForm("12th Standard", "NEET");
                return true;
            case "KVPY\nKishore Vaigyanik Protsahan Yojana":

                // KVPY sits among the 12th Standard entries but passes the 10th Standard group.
                exam.openForm("10th Standard", "KVPY");
                return true;
            case "AIEED\nAll India Entrance Examination for Design":

                exam.openForm("12th Standard", "AIEED");
                return true;
            case "NDA\nNational Defence Acadamy":

                exam.openForm("12th Standard", "NDA");
                return true;
            case "AIIMS-MBBS\nAll India Institute of Medical Sciences":

                exam.openForm("12th Standard", "AIIMS-MBBS");
                return true;
            case "AILET\nAll India Law Entrance Test":

                exam.openForm("12th Standard", "AILET");
                return true;
            case "CLAT\nCommon Law Admission Test":

                exam.openForm("12th Standard", "CLAT");
                return true;
            case "Indian Army BSc Nursing -Female":

                exam.openForm("12th Standard", "IA_BSCNursing");
                return true;
            case "AIPVT\nAll India Pre-Veterinary Test":

                exam.openForm("12th Standard", "AIPVT");
                return true;
            case "CPT\nCommon Proficiency Test":

                exam.openForm("12th Standard", "CPT");
                return true;
            case "Indian Navy Sailors Recruitment":

                exam.openForm("12th Standard", "IN_Sailors");
                return true;
            case "LSAT\nLaw School Admission Test":

                exam.openForm("12th Standard", "LSAT");
                return true;
            case "NATA\nNational Aptitude Test in an architecture":

                exam.openForm("12th Standard", "NATA");
                return true;
            case "DAT\nDesign Aptitude Test conducted by National Institute of Design":

                exam.openForm("12th Standard", "DAT");
                return true;
            case "Indian Navy B.Tech Entry Scheme":

                exam.openForm("12th Standard", "IN_Btech");
                return true;
            // CMAT is the first entry routed to Graduate-Post. The next cases return to 12th
            // Standard, and then to 10th Standard for the two residential college tests.
            case "CMAT\nCommon Management Admission Test":

                exam.openForm("Graduate-Post", "CMAT");
                return true;
            case "TES Indian Army Technical Entry Scheme":

                exam.openForm("12th Standard", "TES_IA");
                return true;
            case "BSC-Nautical Science\nIndian Maritime University Common Entrance Test":

                exam.openForm("12th Standard", "BSC-NS");
                return true;
            case "APRJC CET\nAndhra Pradesh Residential Jr Colleges":

                exam.openForm("10th Standard", "APRJC_CET");
                return true;
            case "TSRJC CET\nTelangana Residential Education Institution Society":

                exam.openForm("10th Standard", "TSRJC_CET");
                return true;
            // The other-exam row uses its own group string, Entrance Exam Others, with the generic
            // key Form.
            case "Other Entrance Exam Form":

                exam.openForm("Entrance Exam Others", "Form");
                return true;
            // From SNAP onward the tests pass Graduate-Post, apart from AIEEA and NIFT, which pass
            // 12th Standard.
            case "SNAP\nSymbiosis National Aptitude":
                exam.openForm("Graduate-Post", "SNAP");
                return true;
            case "IIFT\nThe Indian Institute of Foreign Trade":
                exam.openForm("Graduate-Post", "IIFT");
                return true;
            case "ATMA\nAIMS Test for Management Admissions":
                exam.openForm("Graduate-Post", "ATMA");
                return true;
            case "XAT\nXavier Aptitude Test":
                exam.openForm("Graduate-Post", "XAT");
                return true;
            case "CAT\nCommon Admission Test":
                exam.openForm("Graduate-Post", "CAT");
                return true;
            case "GATE\nGraduate Aptitude Test in Engineering":
                exam.openForm("Graduate-Post", "GATE");
                return true;
            case "ICAR\nIndian Council of Agriculture Research":
                exam.openForm("Graduate-Post", "ICAR");
                return true;
            case "IBSAT":
                exam.openForm("Graduate-Post", "IBSAT");
                return true;
            case "JGEEBILS\nThe Nationwide Entrance Examination (GS) for Biology":
                exam.openForm("Graduate-Post", "JGEEBILS");
                return true;
            // This label spans three lines and has a space after the first newline; the case only
            // matches if the adapter text has the same spacing.
            case "JIPMER-PG (MD/MS)\n Medical Entrance Exam\nJawaharlal Institute of Postgraduate Medical Education and Research, Puducherry":
                exam.openForm("Graduate-Post", "JIPMER_PG");
                return true;
            case "CBEE-JNU\nCombined Biotechnology Entrance Examination -JNU":
                exam.openForm("Graduate-Post", "CBEE_JNU");
                return true;
            case "AIEEA\nAll India Entrance Examinations for admission by ICAR":
                exam.openForm("12th Standard", "AIEEA");
                return true;
            case "NIFT Entrance Test\nNational Institute of Fashion Technology":
                exam.openForm("12th Standard", "NIFT");
                return true;
            case "GRE\nGraduate Record Examinations":
                exam.openForm("Graduate-Post", "GRE");
                return true;
            case "NEET-PG (MD/MS)\nNational Eligibility- cum- Entrance Test postgraduate medical course":
                exam.openForm("Graduate-Post", "NEET_PG");
                return true;
            case "NEET-MDS":
                exam.openForm("Graduate-Post", "NEET_MDS");
                return true;
            case "MAT\nManagement Aptitude Test":
                exam.openForm("Graduate-Post", "MAT");
                return true;
            case "JAM\nJoint Admission Test for M.Sc.":
                exam.openForm("Graduate-Post", "JAM");
                return true;
            case "GMAT\nGraduate Management Admission Test":
                exam.openForm("Graduate-Post", "GMAT");
                return true;
            case "CEED\nCommon Entrance Exam for Design":
                exam.openForm("Graduate-Post", "CEED");
                return true;
            case "B.Ed CET\nBachelor of Education Common Entrance Test":
                exam.openForm("Graduate-Post", "B_ed_CET");
                return true;
            case "CTET Exam\nCBSE CTET":
                exam.openForm("Graduate-Post", "CTET");
                return true;
            // Unlike every other row, this one starts the ent_Polytechnic activity, using exam as
            // the launching Context, rather than calling openForm.
            case "Polytechnic-State Wise Exam":
                /*
                 * Intent Declaration to Open State List & Exam
                 */
                exam.startActivity(new Intent(exam, ent_Polytechnic.class));
                return true;
        }

        // Text that matches no case falls through to here: nothing opens, but the click is still
        // reported as handled.
        return true;
    }
}
